package app.socket.di;

import io.socket.client.IO;

import okhttp3.OkHttpClient;

import app.config.dto.ConfigRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the socket for the configured address, through the socket.io client on the socket
 * OkHttp client, websocket transport only.
 */
public final class SocketClientDefinition extends Lambda implements Function2 {
    public static final SocketClientDefinition INSTANCE = new SocketClientDefinition();

    @Override
    public Object invoke(Object receiver, Object params) {
        try {
            Scope scope = (Scope) receiver;
            StringQualifier okHttpQualifier = new StringQualifier("QUB_SOCKET_SERVICE_OK_HTTP");
            OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, null);
            ConfigRepository configService = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);

            IO.Options opts = new IO.Options();
            opts.forceNew = true;
            opts.reconnectionAttempts = 3;
            opts.callFactory = okHttpClient;
            opts.webSocketFactory = okHttpClient;
            opts.transports = new String[]{"websocket"};
            // These defaults are static, so the socket client is applied to every Manager in the
            // process.
            IO.setDefaultOkHttpWebSocketFactory(okHttpClient);
            IO.setDefaultOkHttpCallFactory(okHttpClient);
            // A malformed address makes IO.socket throw URISyntaxException, which rethrow passes
            // on unwrapped. forceNew makes each run of this definition create a new Manager.
            String url = configService.getSocket().url;
            return IO.socket(url, opts);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SocketClientDefinition() {
        super(2);
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
