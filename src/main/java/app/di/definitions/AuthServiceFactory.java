/*
 * Builds a TokenRefreshInterceptor from an AuthService and a Logger2, both resolved from the Koin
 * scope passed to invoke.
 */
package app.di.definitions;

import app.auth.AuthService;
import app.auth.refresh.TokenRefreshInterceptor;
import app.logging.Logger2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthServiceFactory extends Lambda implements Function2 {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    public AuthServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The AuthService get receives in its qualifier slot what j0 returns for the
        // QUB_CONNECT_AUTH_SERVICE name. The Logger2 get passes a null qualifier, so it targets
        // the unqualified definition, and neither call forwards parameters.
        return new TokenRefreshInterceptor((AuthService) definitionScope2.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (Logger2) definitionScope2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
    }
}
