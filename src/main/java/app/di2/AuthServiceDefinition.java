/*
 * Supplies an AuthViewModel backed by the AuthService bound under a named qualifier in the Koin
 * scope.
 */
package app.di2;

import app.auth.AuthService;
import app.config.AuthViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthServiceDefinition extends Lambda implements Function2 {
    public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

    public AuthServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Only the AuthService registered under the QUB_CONNECT_AUTH_SERVICE name is injected. If
        // no binding has that name, the lookup throws and no view model is built.
        return new AuthViewModel((AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.j0(scope, "$receiver", (DefinitionParameters) parameters, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null));
    }
}
