// Backend stand-in, music API part (qobuz.url): qub/login trades a Connect id token of a music
// subscriber for a user auth token, track/getFileUrl hands out a URL of this server where a short
// WAV of silence, generated here, is streamed at its own rate, track/reportStreamingEnd stores the
// reports, and catalog/search matches a query against the data set's albums and tracks.
// Signed calls are checked like the app signs them (MD5 of method path, sorted parameters,
// timestamp and the app secret).
package standin;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Music {
    /** Where the audio files handed out by getFileUrl are served. */
    static final String FILES = "/music-files/";
    static final Set<Integer> FORMATS = Set.of(5, 6, 7, 27);
    static final Set<String> MUSIC_SUBSCRIPTIONS = Set.of("qubmq", "qubmq-household");
    /** Names of the parameters the app's interceptor adds (res/values strings), left out of the signature. */
    static final String APP_ID = "appId";
    static final String USER_AUTH_TOKEN = "userAuthToken";
    static final String TIMESTAMP = "timestamp";
    static final String SIGNATURE = "signature";
    static final String USER_AUTH_TOKEN_HEADER = "X-User-Auth-Token";
    static final int SAMPLE_RATE = 8000;
    static final int TRACK_SECONDS = 3;
    static final int SAMPLE_SECONDS = 1;

    private final BackendStandIn server;
    /** User auth tokens issued by qub/login: token to the user's idQUB. */
    public final Map<String, String> userTokens = new LinkedHashMap<>();
    /** File URLs handed out: file id to {trackId, seconds}. */
    private final Map<String, long[]> files = new LinkedHashMap<>();
    /** Streaming-end events received, each with the user_id of the token that sent it. */
    public final List<Map<String, Object>> streamingEnds = new CopyOnWriteArrayList<>();
    /** How many next streaming-end reports fail (503, the service out of reach) before they are taken again. */
    public int reportFailures;

    Music(BackendStandIn server) {
        this.server = server;
    }

    MockResponse route(RecordedRequest request, HttpUrl url, String path) {
        String body = request.getBody().readUtf8();
        if (!server.config("app", "appId").equals(url.queryParameter(APP_ID))) {
            return error(400, "Invalid or missing app_id parameter");
        }
        if (url.queryParameter(SIGNATURE) != null && !signatureValid(url, request.getMethod(), body)) {
            return error(401, "Invalid Request Signature parameter (request_sig)");
        }
        switch (request.getMethod() + " " + path) {
            case "POST qub/login":
                return signed(url) ? login(request) : error(400, "Missing request signature");
            case "GET track/getFileUrl":
                return signed(url) ? fileUrl(request, url) : error(400, "Missing request signature");
            case "POST track/reportStreamingEnd":
                if (reportFailures > 0) {
                    reportFailures--;
                    return error(503, "Service unavailable");
                }
                return signed(url) ? streamingEnd(request, url, Connect.form(body).get("events")) : error(400, "Missing request signature");
            case "GET catalog/search":
                return search(url);
            default:
                return error(404, "Not found: " + path);
        }
    }

    /**
     * GET catalog/search?query&type&limit&offset: the data set's albums and tracks whose title, album
     * title or artist name holds every word of the query (case-insensitive); type (albums, tracks,
     * artists, playlists) keeps that one list. Artists and playlists are not searched here.
     */
    @SuppressWarnings("unchecked")
    MockResponse search(HttpUrl url) {
        String query = url.queryParameter("query");
        if (query == null || query.isBlank()) {
            return error(400, "query parameter is required");
        }
        String type = url.queryParameter("type") == null ? "" : url.queryParameter("type");
        int limit = url.queryParameter("limit") == null ? 50 : Integer.parseInt(url.queryParameter("limit"));
        int offset = url.queryParameter("offset") == null ? 0 : Integer.parseInt(url.queryParameter("offset"));
        List<Object> albums = new ArrayList<>();
        List<Object> tracks = new ArrayList<>();
        try {
            for (Map<String, Object> album : server.catalog.list("albums")) {
                Map<String, Object> artist = (Map<String, Object>) album.get("artist");
                Map<String, Object> qobuzArtist = new LinkedHashMap<>();
                qobuzArtist.put("id", Long.parseLong((String) artist.get("idQobuz")));
                qobuzArtist.put("name", artist.get("name"));
                List<Object> albumTracks = (List<Object>) album.get("tracks");
                long duration = 0;
                for (Object track : albumTracks) {
                    duration += ((Number) ((Map<String, Object>) track).get("durationSeconds")).longValue();
                }
                Map<String, Object> qobuzAlbum = new LinkedHashMap<>();
                qobuzAlbum.put("id", album.get("idQobuz"));
                qobuzAlbum.put("title", album.get("name"));
                qobuzAlbum.put("tracks_count", albumTracks.size());
                qobuzAlbum.put("duration", duration);
                qobuzAlbum.put("released_at", album.get("releaseDate"));
                qobuzAlbum.put("genre", Map.of("name", ((Map<String, Object>) album.get("genre")).get("name")));
                qobuzAlbum.put("artist", qobuzArtist);
                if (matches(query, album.get("name"), artist.get("name"))) {
                    albums.add(qobuzAlbum);
                }
                for (Object item : albumTracks) {
                    Map<String, Object> track = (Map<String, Object>) item;
                    if (matches(query, track.get("name"), album.get("name"), artist.get("name"))) {
                        Map<String, Object> qobuzTrack = new LinkedHashMap<>();
                        qobuzTrack.put("id", Long.parseLong((String) track.get("idQobuz")));
                        qobuzTrack.put("title", track.get("name"));
                        qobuzTrack.put("album", qobuzAlbum);
                        qobuzTrack.put("duration", track.get("durationSeconds"));
                        qobuzTrack.put("performer", qobuzArtist);
                        qobuzTrack.put("track_number", track.get("trackNumber"));
                        qobuzTrack.put("media_number", track.get("mediaNumber"));
                        qobuzTrack.put("streamable", track.getOrDefault("streamable", true));
                        tracks.add(qobuzTrack);
                    }
                }
            }
        } catch (java.io.IOException e) {
            return error(500, e.getMessage());
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("query", query);
        body.put("albums", container(type.isEmpty() || type.equals("albums") ? albums : List.of(), offset, limit));
        body.put("tracks", container(type.isEmpty() || type.equals("tracks") ? tracks : List.of(), offset, limit));
        body.put("artists", container(List.of(), offset, limit));
        body.put("playlists", container(List.of(), offset, limit));
        return BackendStandIn.json(body);
    }

    /** True when every word of the query is in one of the texts. */
    private static boolean matches(String query, Object... texts) {
        StringBuilder haystack = new StringBuilder();
        for (Object text : texts) {
            haystack.append(' ').append(text);
        }
        String lower = haystack.toString().toLowerCase(Locale.CANADA_FRENCH);
        for (String word : query.trim().toLowerCase(Locale.CANADA_FRENCH).split("\\s+")) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** A Qobuz list container: one page of the items, with the total, limit and offset. */
    private static Map<String, Object> container(List<Object> items, int offset, int limit) {
        Map<String, Object> container = new LinkedHashMap<>();
        container.put("items", Catalog.page(items, offset, limit));
        container.put("total", items.size());
        container.put("limit", limit);
        container.put("offset", offset);
        return container;
    }

    /** POST qub/login with "Authorization: Bearer {Connect id token}": {"login_status", "user_auth_token"}; 403 without a music subscription. */
    MockResponse login(RecordedRequest request) {
        Map<String, Object> user = server.connect.user(request);
        if (user == null) {
            return error(401, "A valid Connect token is required");
        }
        List<String> subscriptions = List.of(String.valueOf(user.get("subscriptions")).split(","));
        if (Collections.disjoint(subscriptions, MUSIC_SUBSCRIPTIONS)) {
            return error(403, "No music subscription for this account");
        }
        String token = Connect.randomToken();
        userTokens.put(token, (String) user.get("custom:idQUB"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("login_status", "success");
        body.put("user_auth_token", token);
        return BackendStandIn.json(body);
    }

    /** GET track/getFileUrl?track_id&format_id&intent&sample: the URL of the track's audio on this server. */
    MockResponse fileUrl(RecordedRequest request, HttpUrl url) {
        if (userOf(request, url) == null) {
            return error(401, "User authentication is required");
        }
        String trackId = url.queryParameter("track_id");
        if (trackId == null || !trackId.matches("\\d{1,18}")) {
            return error(400, "track_id parameter is required");
        }
        int format = url.queryParameter("format_id") == null ? 5 : Integer.parseInt(url.queryParameter("format_id"));
        if (!FORMATS.contains(format)) {
            return error(400, "Invalid format_id " + format);
        }
        boolean sample = Boolean.parseBoolean(url.queryParameter("sample"));
        int seconds = sample ? SAMPLE_SECONDS : TRACK_SECONDS;
        String fileId = Connect.randomToken();
        files.put(fileId, new long[]{Long.parseLong(trackId), seconds});
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("track_id", Long.parseLong(trackId));
        body.put("duration", seconds);
        body.put("url", server.baseUrl() + FILES + trackId + ".wav?fid=" + fileId);
        body.put("format_id", format);
        body.put("mime_type", "audio/wav");
        body.put("sample", sample);
        body.put("sampling_rate", SAMPLE_RATE / 1000f);
        body.put("bit_depth", 16);
        return BackendStandIn.json(body);
    }

    /** POST track/reportStreamingEnd, form events=[{track_id, date, duration, format_id, intent, purchase, sample ...}]: stores them. */
    @SuppressWarnings("unchecked")
    MockResponse streamingEnd(RecordedRequest request, HttpUrl url, String events) {
        String userId = userOf(request, url);
        if (userId == null) {
            return error(401, "User authentication is required");
        }
        Object parsed;
        try {
            parsed = events == null ? null : BackendStandIn.JSON.fromJson(events);
        } catch (Exception e) {
            parsed = null;
        }
        if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) {
            return error(400, "events must be a non-empty JSON array");
        }
        List<Map<String, Object>> received = new ArrayList<>();
        for (Object event : (List<?>) parsed) {
            if (!(event instanceof Map) || !((Map<?, ?>) event).keySet().containsAll(List.of("track_id", "date", "duration", "format_id", "intent"))) {
                return error(400, "Each event needs track_id, date, duration, format_id and intent");
            }
            Map<String, Object> stored = new LinkedHashMap<>((Map<String, Object>) event);
            stored.put("user_id", userId);
            received.add(stored);
        }
        streamingEnds.addAll(received);
        return BackendStandIn.json(Map.of("status", "success"));
    }

    /** GET /music-files/{trackId}.wav?fid: the generated audio of a URL handed out by getFileUrl. */
    MockResponse file(HttpUrl url, String name) {
        long[] file = files.get(url.queryParameter("fid"));
        if (file == null || !name.equals(file[0] + ".wav")) {
            return error(404, "No such file");
        }
        Buffer wav = new Buffer().write(wav((int) file[1] * 1000));
        // Streamed at the audio's own rate, as over a network that just keeps up, so a track lasts
        // its length under a host whose audio output takes samples as fast as they come.
        return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(wav).throttleBody(SAMPLE_RATE * 2 / 10, 100, TimeUnit.MILLISECONDS);
    }

    /** A mono 16-bit PCM WAV of that many milliseconds of silence. */
    static byte[] wav(int millis) {
        int dataSize = SAMPLE_RATE * millis / 1000 * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        return wav.array();
    }

    /** The idQUB of the request's user auth token (query parameter or header), or null. */
    private String userOf(RecordedRequest request, HttpUrl url) {
        String token = url.queryParameter(USER_AUTH_TOKEN);
        if (token == null || !userTokens.containsKey(token)) {
            token = request.getHeader(USER_AUTH_TOKEN_HEADER);
        }
        return token == null ? null : userTokens.get(token);
    }

    private static boolean signed(HttpUrl url) {
        return url.queryParameter(SIGNATURE) != null && url.queryParameter(TIMESTAMP) != null;
    }

    /**
     * MD5 hex of: the path segments after the API prefix's two, the sorted "name+value" of the body
     * pairs and of the query parameters the caller set, the timestamp and the app secret. The
     * timestamp must be within ten minutes of now.
     */
    boolean signatureValid(HttpUrl url, String method, String body) {
        String timestamp = url.queryParameter(TIMESTAMP);
        if (timestamp == null || !timestamp.matches("\\d{1,12}") || Math.abs(Connect.now() - Long.parseLong(timestamp)) > 600) {
            return false;
        }
        StringBuilder input = new StringBuilder();
        for (int i = 2; i < url.pathSize(); i++) {
            input.append(url.pathSegments().get(i));
        }
        List<String> params = new ArrayList<>();
        if (method.equals("POST") && !body.isBlank()) {
            for (String pair : body.split("&")) {
                params.add(URLDecoder.decode(pair.replace("=", ""), StandardCharsets.UTF_8));
            }
        }
        for (String name : url.queryParameterNames()) {
            if (!Set.of(APP_ID, USER_AUTH_TOKEN, TIMESTAMP, SIGNATURE).contains(name)) {
                params.add(name + url.queryParameter(name));
            }
        }
        Collections.sort(params);
        params.forEach(input::append);
        input.append(timestamp).append(server.config("qobuz", "appSecret"));
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(input.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash)).equals(url.queryParameter(SIGNATURE));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An error in the music API's form: {"status": "error", "code", "message"}. */
    private static MockResponse error(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "error");
        body.put("code", code);
        body.put("message", message);
        return BackendStandIn.json(body).setResponseCode(code);
    }
}
