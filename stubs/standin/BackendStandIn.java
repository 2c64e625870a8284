// Backend stand-in: a small HTTP server on a free loopback port that plays the app's backend
// (remote configuration, version status, catalog ...) from the data set in stubs/standin/data.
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
    /** The configuration's version and increment: a request that already holds them gets 204. */
    private final String configVersion = "2.3.2";
    private int configIncrement = 1;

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

    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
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
        return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"message\":\"Not found: " + path + "\"}");
    }

    /** GET configurations/{appName}/ANDROIDAPP/{appVersion}?appConfigVersion=&increment= */
    MockResponse configuration(HttpUrl url, String appName, String appVersion) throws IOException {
        String increment = url.queryParameter("increment");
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
        String latest = (String) versions.get("latest");
        boolean force = compareVersions(appVersion, (String) versions.get("minimum")) < 0;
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
