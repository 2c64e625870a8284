// Stand-in for the Brightcove Player SDK (not served by any registry): only the members the app calls.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Looks videos up in a Brightcove account through the Playback API: GET
 * {base}/accounts/{account}/videos/ref:{referenceId} with the policy key. The base URL is the
 * Playback API's, unless the system property brightcove.catalog.baseUrl names another server
 * (such as a stand-in backend on this machine). Results reach the listener on the main thread.
 */
public class Catalog {
    static final String DEFAULT_BASE_URL = "https://edge.api.brightcove.com/playback/v1";
    private static final ExecutorService REQUESTS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "catalog");
        thread.setDaemon(true);
        return thread;
    });

    private final EventEmitter eventEmitter;
    private final String account;
    private final String policy;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    Catalog(EventEmitter eventEmitter, String account, String policy) {
        this.eventEmitter = eventEmitter;
        this.account = account;
        this.policy = policy;
    }

    public void findVideoByReferenceID(String referenceId, VideoListener listener) {
        // This stub reads its base URL from a system property on each lookup, a hook the
        // Brightcove SDK's catalog does not have.
        String baseUrl = System.getProperty("brightcove.catalog.baseUrl", DEFAULT_BASE_URL);
        REQUESTS.execute(() -> {
            try {
                String url = baseUrl + "/accounts/" + encode(account) + "/videos/ref:" + encode(referenceId);
                Video video = parseVideo(new JSONObject(get(url)));
                mainThread.post(() -> listener.onVideo(video));
            } catch (IOException | JSONException e) {
                String message = "Video lookup failed for reference id " + referenceId + ": " + e.getMessage();
                mainThread.post(() -> listener.onError(message));
            }
        });
    }

    private String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("BCOV-Policy", policy);
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " " + body);
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
    }

    /** The video's fields become its properties under camel-case names; its sources are grouped by delivery type. */
    static Video parseVideo(JSONObject json) throws JSONException {
        Map<String, Object> properties = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"sources".equals(key) && !json.isNull(key)) {
                properties.put(camelCase(key), toJava(json.get(key)));
            }
        }
        Map<DeliveryType, Set<Source>> byType = new EnumMap<>(DeliveryType.class);
        JSONArray sources = json.optJSONArray("sources");
        for (int i = 0; sources != null && i < sources.length(); i++) {
            JSONObject source = sources.getJSONObject(i);
            String url = source.optString("src", "");
            DeliveryType type = deliveryType(source);
            if (!url.isEmpty() && type != null) {
                Set<Source> set = byType.get(type);
                if (set == null) {
                    set = new LinkedHashSet<>();
                    byType.put(type, set);
                }
                set.add(new Source(url, type));
            }
        }
        Map<DeliveryType, SourceCollection> collections = new EnumMap<>(DeliveryType.class);
        for (Map.Entry<DeliveryType, Set<Source>> entry : byType.entrySet()) {
            collections.put(entry.getKey(), new SourceCollection(entry.getValue(), entry.getKey()));
        }
        return new Video(properties, collections);
    }

    /** HLS by its MIME type, MP4 by its MIME type or container; any other source is not playable here. */
    private static DeliveryType deliveryType(JSONObject source) {
        // This stub keeps only HLS and MP4 sources and drops any other, such as a DASH source,
        // while the Brightcove SDK also has a DASH delivery type.
        String type = source.optString("type", "").toLowerCase();
        if (type.equals("application/x-mpegurl") || type.equals("application/vnd.apple.mpegurl")) {
            return DeliveryType.HLS;
        }
        if (type.equals("video/mp4") || source.optString("container", "").equalsIgnoreCase("MP4")) {
            return DeliveryType.MP4;
        }
        return null;
    }

    private static String camelCase(String key) {
        StringBuilder out = new StringBuilder(key.length());
        boolean upper = false;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }

    private static Object toJava(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.isNull(key) ? null : toJava(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.isNull(i) ? null : toJava(array.get(i)));
            }
            return list;
        }
        return value;
    }

    /** Settings shared by the catalog builders. */
    public abstract static class AbstractBuilder<T extends AbstractBuilder<T>> {
        final EventEmitter eventEmitter;
        final String account;
        String policy;

        AbstractBuilder(EventEmitter eventEmitter, String account) {
            this.eventEmitter = eventEmitter;
            this.account = account;
        }

        /** The policy key that the Playback API asks for. */
        @SuppressWarnings("unchecked")
        public T setPolicy(String policy) {
            this.policy = policy;
            return (T) this;
        }
    }

    public static class Builder extends AbstractBuilder<Builder> {
        public Builder(EventEmitter eventEmitter, String account) {
            super(eventEmitter, account);
        }

        public Catalog build() {
            return new Catalog(eventEmitter, account, policy);
        }
    }
}
