package app.socket.di;

import io.socket.client.Manager;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import n.e.b.k;
import n.e.b.n_2;
import n.e.b.u;

import okhttp3.OkHttpClient;

import app.config.dto.ConfigRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the socket for the configured address. It returns an existing socket for the same
 * namespace on the same Manager when one is cached.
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

            n.e.b.b.a opts = new n.e.b.b.a();
            opts.p = true;
            opts.o = 3;
            opts.j = okHttpClient;
            opts.l = new String[]{"websocket"};
            Logger logger = n.e.b.b.a;
            // These fields are static, so the socket client is applied to every Manager in the
            // process.
            Manager.x = okHttpClient;
            Manager.y = okHttpClient;
            // A malformed address makes new URI throw URISyntaxException, which rethrow passes on
            // unwrapped.
            String url = configService.getSocket().url;

            // normalise the configured address into a full URL
            URI uri = new URI(url);
            Pattern port80Schemes = u.a;
            String scheme = uri.getScheme();
            // A missing scheme, or any scheme other than http, https, ws or wss, becomes https.
            if (scheme == null || !scheme.matches("^https?|wss?$")) {
                scheme = "https";
            }
            int port = uri.getPort();
            int resolvedPort = 443;
            // A port chosen here is written into the rebuilt URL, so parsed.getPort() below is no
            // longer -1.
            if (port == -1) {
                if (u.a.matcher(scheme).matches()) {
                    port = 80;
                } else if (u.b.matcher(scheme).matches()) {
                    port = 443;
                }
            }
            String path = uri.getRawPath();
            // An address with no path gets "/", which then becomes the namespace.
            if (path == null || path.length() == 0) {
                path = "/";
            }
            String userInfo = uri.getRawUserInfo();
            String rawQuery = uri.getRawQuery();
            String rawFragment = uri.getRawFragment();
            URL parsed;
            try {
                // Built from the raw parts, so escapes such as %20 are kept as given rather than
                // decoded.
                parsed = new URL(new StringBuilder().append(scheme).append("://")
                        .append(userInfo != null ? userInfo + "@" : "").append(uri.getHost())
                        .append(port != -1 ? ":" + port : "").append(path)
                        .append(rawQuery != null ? "?" + rawQuery : "")
                        .append(rawFragment != null ? "#" + rawFragment : "").toString());
            } catch (MalformedURLException e) {
                throw new RuntimeException(e);
            }
            URI parsedUri;
            try {
                parsedUri = parsed.toURI();
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }

            // managers are cached per protocol, host and port
            String source = parsed.getProtocol();
            int urlPort = parsed.getPort();
            // resolvedPort keeps 443 only when no port is present and the protocol matches u.b.
            if (urlPort == -1) {
                if (u.a.matcher(source).matches()) {
                    resolvedPort = 80;
                } else if (!u.b.matcher(source).matches()) {
                    resolvedPort = urlPort;
                }
            } else {
                resolvedPort = urlPort;
            }
            String managerId = new StringBuilder().append(source).append("://").append(parsed.getHost())
                    .append(":").append(resolvedPort).toString();
            String namespacePath = parsed.getPath();
            ConcurrentHashMap<String, Manager> managers = n.e.b.b.b;
            boolean sameNamespace = managers.containsKey(managerId)
                    && managers.get(managerId).v.containsKey(namespacePath);
            Manager io;
            // opts.p is set to true above, so each run of this definition creates a new Manager.
            if (opts.p || sameNamespace) {
                Logger cacheLogger = n.e.b.b.a;
                if (cacheLogger.isLoggable(Level.FINE)) {
                    cacheLogger.fine(String.format("ignoring socket cache for %s", parsedUri));
                }
                io = new Manager(parsedUri, opts);
            } else {
                if (!managers.containsKey(managerId)) {
                    Logger cacheLogger = n.e.b.b.a;
                    if (cacheLogger.isLoggable(Level.FINE)) {
                        cacheLogger.fine(String.format("new io instance for %s", parsedUri));
                    }
                    // putIfAbsent keeps the first Manager if two threads race, and the get below
                    // returns the winner.
                    managers.putIfAbsent(managerId, new Manager(parsedUri, opts));
                }
                io = managers.get(managerId);
            }

            String query = parsed.getQuery();
            // The URL query is copied to opts.n only when opts.n has no value yet.
            if (query != null) {
                String existingQuery = opts.n;
                if (existingQuery == null || existingQuery.isEmpty()) {
                    opts.n = query;
                }
            }

            String namespace = parsed.getPath();
            n_2 socket = io.v.get(namespace);
            // Sockets are cached per namespace on the Manager. Only the thread whose putIfAbsent
            // wins adds the two handlers, so they are registered once.
            if (socket == null) {
                socket = new n_2(io, namespace, opts);
                n_2 existing = io.v.putIfAbsent(namespace, socket);
                if (existing != null) {
                    socket = existing;
                } else {
                    socket.c("connecting", new n.e.b.j(io, io, socket));
                    socket.c("connect", new k(io, socket, io, namespace));
                }
            }
            return socket;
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
