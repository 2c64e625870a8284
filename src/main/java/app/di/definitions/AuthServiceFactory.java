package app.di.definitions;

import app.auth.AuthService;
import app.auth.refresh.TokenRefreshInterceptor;
import app.logging.Logger2;

public final class AuthServiceFactory extends w.w.c.j implements w.w.b.p {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    public AuthServiceFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // AuthService is looked up under QUB_CONNECT_AUTH_SERVICE, because an unnamed lookup
        // targets a different definition. Logger2 is requested by type only.
        return new TokenRefreshInterceptor((AuthService) definitionScope2.b(w.w.c.x.a(AuthService.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (Logger2) definitionScope2.b(w.w.c.x.a(Logger2.class), null, null));
    }
}
