/*
 * Koin definition function that builds an AuthenticationViewModel from two dependencies in the
 * calling scope: the AuthService registered under "QUB_CONNECT_AUTH_SERVICE" and the unqualified
 * Logger2.
 */
package app.di;

import app.auth.AuthService;
import app.connect.disconnect.AuthenticationViewModel;
import app.logging.Logger2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class AuthServiceDefinition extends Lambda<AuthenticationViewModel> implements Function2<Scope, DefinitionParameters, AuthenticationViewModel> {
    public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

    public AuthServiceDefinition() {
        super(2);
    }

    @Override
    public final AuthenticationViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The AuthService is a singleton, so this view model shares one instance with
        // ConnectViewModel and the authenticator.
        return new AuthenticationViewModel((AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), new StringQualifier("QUB_CONNECT_AUTH_SERVICE"), (Function0<DefinitionParameters>) null), (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), (Qualifier) null, (Function0<DefinitionParameters>) null));
    }
}
