/*
 * Assembles the SocketTokenProvider registered as TokenRefresher from five scope lookups. The
 * socket OkHttpClient and AuthService are qualified, while SessionService, ConfigRepository and
 * Logger2 are not. Resolving SessionService here creates the SocketManager, and through it the
 * Socket, if they do not exist yet.
 */
package app.socket.di;

import okhttp3.OkHttpClient;

import app.config.dto.ConfigRepository;
import app.logging.Logger2;
import app.net.client.SessionService;
import app.auth.AuthService;
import app.socket.auth.AuthSessionService;
import app.socket.provider.SocketTokenProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class SocketServiceDefinition extends Lambda implements Function2 {
    public static final SocketServiceDefinition INSTANCE = new SocketServiceDefinition();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        StringQualifier okHttpQualifier = new StringQualifier("QUB_SOCKET_SERVICE_OK_HTTP");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, null);
        StringQualifier authQualifier = new StringQualifier("QUB_SOCKET_SERVICE_AUTH_SERVICE");
        // The same type, qualifier and cast as in SocketManagerDefinition. Under Single both get
        // one AuthSessionService, so the provider and the subscribe emit see the same session.
        AuthSessionService authService = (AuthSessionService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), authQualifier,
                null);
        SessionService sessionService = (SessionService) scope.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null);
        // ConfigRepository and Logger2 have no definition in this module, so another loaded module
        // must supply them or the lookup fails.
        ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        Logger2 logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);

        return new SocketTokenProvider(okHttpClient, authService, sessionService, configRepository, logger);
    }

    public SocketServiceDefinition() {
        super(2);
    }
}
