package app.socket.di;

import n.e.b.n_2;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;

import app.auth.AuthService;
import app.net.auth.TokenRefresher;
import app.net.client.SessionService;

import w.q;
import w.w.b.l;
import w.w.c.j;
import w.w.c.x;

/**
 * Registers five beans. The OkHttpClient and auth service are qualified to keep them apart from
 * same-typed beans elsewhere.
 */
public final class SocketModuleDefinitions extends j implements l {
    public static final SocketModuleDefinitions INSTANCE = new SocketModuleDefinitions();

    @Override
    public Object invoke(Object o) {
        v0.b.c.k.a module = (v0.b.c.k.a) o;
        // Every bean is Single, so each definition runs at most once per container, and the socket
        // and its Manager are shared.
        Kind kind = Kind.Single;

        v0.b.c.m.b okHttpQualifier = new v0.b.c.m.b("QUB_SOCKET_SERVICE_OK_HTTP");
        AuthenticatorDefinition okHttpDefinition = AuthenticatorDefinition.INSTANCE;
        v0.b.c.g.a okHttpBean = new v0.b.c.g.a<>(okHttpQualifier, null, x.a(OkHttpClient.class));
        okHttpBean.b(okHttpDefinition);
        okHttpBean.c(kind);
        // SocketClientDefinition and SocketServiceDefinition look this client up by this exact
        // qualifier.
        module.a(okHttpBean, new v0.b.c.g.b(false, false));

        SocketClientDefinition socketDefinition = SocketClientDefinition.INSTANCE;
        v0.b.c.g.a socketBean = new v0.b.c.g.a<>(null, null, x.a(n_2.class));
        socketBean.b(socketDefinition);
        socketBean.c(kind);
        module.a(socketBean, new v0.b.c.g.b(false, false));

        SocketManagerDefinition managerDefinition = SocketManagerDefinition.INSTANCE;
        // Registered as SessionService, which SocketServiceDefinition resolves without a
        // qualifier.
        v0.b.c.g.a managerBean = new v0.b.c.g.a<>(null, null, x.a(SessionService.class));
        managerBean.b(managerDefinition);
        managerBean.c(kind);
        module.a(managerBean, new v0.b.c.g.b(false, false));

        SocketServiceDefinition serviceDefinition = SocketServiceDefinition.INSTANCE;
        v0.b.c.g.a serviceBean = new v0.b.c.g.a<>(null, null, x.a(TokenRefresher.class));
        serviceBean.b(serviceDefinition);
        serviceBean.c(kind);
        module.a(serviceBean, new v0.b.c.g.b(false, false));

        v0.b.c.m.b authQualifier = new v0.b.c.m.b("QUB_SOCKET_SERVICE_AUTH_SERVICE");
        AuthServiceDefinition authDefinition = AuthServiceDefinition.INSTANCE;
        v0.b.c.g.a authBean = new v0.b.c.g.a<>(authQualifier, null, x.a(AuthService.class));
        authBean.b(authDefinition);
        authBean.c(kind);
        module.a(authBean, new v0.b.c.g.b(false, false));
        return q.a;
    }

    public SocketModuleDefinitions() {
        super(1);
    }
}
