// Backend stand-in: a small HTTP server on a free loopback port that plays the app's backend
// (remote configuration, version status, catalog, library and playlists, progression, music API,
// Connect sign-in, socket token and socket.io events, Algolia search, Brightcove catalogue) from the data set in stubs/standin/data.
// The start command and the tests start it in-process; every other URL of the configuration it
// serves points back at it.
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendStandIn implements Closeable {
    static final String[] ENVIRONMENTS = {"dev", "prod", "uat", "mock"};
    static final Moshi MOSHI = new Moshi.Builder().build();
    static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);

    private final MockWebServer server = new MockWebServer();
    /** The catalog (home, pages, entities, library, recommendations), read from data/catalog.json. */
    public final Catalog catalog = new Catalog(this);
    /** Favourites and playlists (qubApi.libraryServiceUrl). */
    public final Library library = new Library(this);
    /** Resume points (qubApi.progressServiceUrl). */
    public final Progression progression = new Progression(this);
    /** The music API (qobuz.url) and the audio files it hands out. */
    public final Music music = new Music(this);
    /** Connect sign-in and the socket token. */
    public final Connect connect = new Connect(this);
    /** The Brightcove Playback API and the video streams it hands out. */
    public final Brightcove brightcove = new Brightcove(this);
    public final Sockets sockets = new Sockets(this);
    public final Search search = new Search(this);
    private Map<String, Object> config;
    /** The configuration's version and increment: a request that already holds them gets 204. */
    private final String configVersion = "2.3.2";
    private int configIncrement = 1;
    /** How many configuration requests to answer 503 (the service being down) before serving again. */
    public int configFailures;
    /** When set, replace the data set's latest and minimum app versions. */
    public String latestVersion;
    public String minimumVersion;

    public BackendStandIn start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return route(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The server's root URL, without the trailing slash. */
    public String baseUrl() {
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    /** The URL the app fetches its remote configuration from (configurations/{app}/ANDROIDAPP/{version}). */
    public String configBaseUrl() {
        return baseUrl() + "/mobile-service/v1/";
    }

    /** Publishes a new configuration: clients holding the previous increment get it again. */
    public void bumpConfigIncrement() {
        configIncrement++;
    }

    /** The base URL to give the Brightcove catalog stub (system property brightcove.catalog.baseUrl). */
    public String brightcoveBaseUrl() {
        return baseUrl();
    }

    /** The next request received, in order, or null when none arrives within the given milliseconds. */
    public RecordedRequest takeRequest(long millis) throws InterruptedException {
        return server.takeRequest(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() throws IOException {
        sockets.closeAll();
        try {
            server.shutdown();
        } catch (IOException e) {
            // A WebSocket whose app side is already gone keeps its close handshake waiting; the
            // server has stopped listening all the same.
            if (!String.valueOf(e.getMessage()).startsWith("Gave up waiting")) {
                throw e;
            }
        }
    }

    MockResponse route(RecordedRequest request) throws IOException {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String[] segments = url.pathSegments().toArray(new String[0]);
        if (path.startsWith("/mobile-service/v1/configurations/") && segments.length == 6) {
            return configuration(url, segments[3], segments[5]);
        }
        if (path.matches("/mobile-service/v\\d+/versions/[^/]+/status")) {
            return versionStatus(url, segments[3]);
        }
        if (path.startsWith("/mobile-service/v2/")) {
            return catalog.route(request, url, path.substring("/mobile-service/v2/".length()));
        }
        String library = servicePath("libraryServiceUrl");
        if (path.startsWith(library)) {
            return this.library.route(request, url, path.substring(library.length()));
        }
        String progress = servicePath("progressServiceUrl");
        if (path.startsWith(progress)) {
            return progression.route(request, url, path.substring(progress.length()));
        }
        String musicApi = HttpUrl.get(config("qobuz", "url")).encodedPath();
        if (path.startsWith(musicApi)) {
            return music.route(request, url, path.substring(musicApi.length()));
        }
        if (path.startsWith(Music.FILES)) {
            return music.file(url, path.substring(Music.FILES.length()));
        }
        if (path.equals(HttpUrl.get(config("socket", "url") + config("socket", "tokenPath")).encodedPath()) && "POST".equals(request.getMethod())) {
            return connect.socketToken(request);
        }
        if (path.startsWith(HttpUrl.get(config("connect", "url")).encodedPath()) || path.equals("/" + config("connect", "disconnectEndpoint"))) {
            return connect.route(request, url, path);
        }
        if (path.startsWith("/accounts/") || path.startsWith(Brightcove.MEDIA) || path.startsWith(Brightcove.METRICS)) {
            return brightcove.route(request, url, path);
        }
        if (path.equals(Search.QUERIES) && "POST".equals(request.getMethod())) {
            return search.queries(request);
        }
        if (path.startsWith(Sockets.PATH)) {
            return sockets.upgrade();
        }
        return error(404, "Not found: " + path);
    }

    /** The path of a qubApi service: its URL plus the API version, as the app builds its base URL. */
    private String servicePath(String key) {
        return HttpUrl.get(config("qubApi", key) + config("qubApi", "version") + "/").encodedPath();
    }

    /** A value of the configuration the app is served (data/config.json, URLs on this server). */
    @SuppressWarnings("unchecked")
    public String config(String section, String key) {
        if (config == null) {
            try {
                config = (Map<String, Object>) JSON.fromJson(data("config.json").replace("{base}", baseUrl()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Object value = ((Map<String, Object>) config.get(section)).get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** GET configurations/{appName}/ANDROIDAPP/{appVersion}?appConfigVersion=&increment= */
    MockResponse configuration(HttpUrl url, String appName, String appVersion) throws IOException {
        String increment = url.queryParameter("increment");
        if (configFailures > 0) {
            configFailures--;
            return error(503, "Service unavailable");
        }
        if (configVersion.equals(url.queryParameter("appConfigVersion")) && String.valueOf(configIncrement).equals(increment)) {
            return new MockResponse().setResponseCode(204);
        }
        Object environment = JSON.fromJson(data("config.json").replace("{base}", baseUrl()));
        Map<String, Object> values = new LinkedHashMap<>();
        for (String name : ENVIRONMENTS) {
            values.put(name, environment);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("type", "APP_CONFIGURATION");
        body.put("configurationValues", values);
        body.put("appName", appName);
        body.put("platform", "ANDROIDAPP");
        body.put("configAppVersion", configVersion);
        body.put("increment", configIncrement);
        return json(body);
    }

    /** GET versions/{appVersion}/status?platform&appName&majorOSVersion: compares with the data set's latest and minimum versions. */
    @SuppressWarnings("unchecked")
    MockResponse versionStatus(HttpUrl url, String appVersion) throws IOException {
        Map<String, Object> apps = (Map<String, Object>) JSON.fromJson(data("versions.json"));
        Map<String, Object> platforms = (Map<String, Object>) apps.get(url.queryParameter("appName"));
        Map<String, Object> versions = platforms == null ? null : (Map<String, Object>) platforms.get(url.queryParameter("platform"));
        if (versions == null) {
            return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"message\":\"Unknown application\"}");
        }
        String latest = latestVersion != null ? latestVersion : (String) versions.get("latest");
        String minimum = minimumVersion != null ? minimumVersion : (String) versions.get("minimum");
        boolean force = compareVersions(appVersion, minimum) < 0;
        boolean suggest = !force && compareVersions(appVersion, latest) < 0;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("forceUpdate", force);
        body.put("suggestUpdate", suggest);
        body.put("suggestedVersion", latest);
        return json(body);
    }

    /** Compares dotted versions number by number ("2.10" is after "2.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D.*", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D.*", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** An error in the QUB APIs' form, {"code", "message"} (the app's DefaultResponse). */
    static MockResponse error(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        return json(body).setResponseCode(code);
    }

    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(JSON.toJson(body));
    }

    static String data(String name) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IOException("No stand-in data " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
