package app.socket.di;

import okhttp3.OkHttpClient;

import w.w.b.p;
import w.w.c.j;
import w.w.c.x;

import app.config.dto.ConfigRepository;
import app.logging.Logger2;
import app.net.client.SessionService;
import app.socket.auth.AuthSessionService;
import app.socket.provider.SocketTokenProvider;

/**
 * Builds the SocketTokenProvider that SocketModuleDefinitions registers as TokenRefresher.
 */
public final class SocketServiceDefinition extends j implements p {
    public static final SocketServiceDefinition INSTANCE = new SocketServiceDefinition();

    @Override
    public Object p(Object receiver, Object params) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        // Both qualifier strings must match SocketModuleDefinitions exactly to pick the
        // socket-specific client and auth service.
        v0.b.c.m.b okHttpQualifier = new v0.b.c.m.b("QUB_SOCKET_SERVICE_OK_HTTP");
        OkHttpClient okHttpClient = (OkHttpClient) scope.b(x.a(OkHttpClient.class), okHttpQualifier, null);
        v0.b.c.m.b authQualifier = new v0.b.c.m.b("QUB_SOCKET_SERVICE_AUTH_SERVICE");
        AuthSessionService authService = (AuthSessionService) scope.b(x.a(AuthSessionService.class), authQualifier,
                null);
        // Unqualified, so this resolves to the SocketManager registered in the same module.
        SessionService sessionService = (SessionService) scope.b(x.a(SessionService.class), null, null);
        ConfigRepository configRepository = (ConfigRepository) scope.b(x.a(ConfigRepository.class), null, null);
        Logger2 logger = (Logger2) scope.b(x.a(Logger2.class), null, null);

        return new SocketTokenProvider(okHttpClient, authService, sessionService, configRepository, logger);
    }

    public SocketServiceDefinition() {
        super(2);
    }
}
