// Backend stand-in, Brightcove part: the Playback API's video lookup by reference id
// (/accounts/{account}/videos/ref:{ref}, with the policy key of the configuration) over the
// catalog's videos and live streams, and the streams it points to, generated here: an MP4 file
// (header boxes only, with the video's duration) for videos and an HLS playlist of MPEG-TS
// segments (program tables, no media) for all, live streams as a sliding window; and the Data
// Collection API's tracker, which keeps the player analytics events it receives.
package standin;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Brightcove {
    /** Where the streams of the videos are served. */
    static final String MEDIA = "/media/";
    static final int SEGMENT_SECONDS = 6;
    static final int LIVE_WINDOW = 3;
    /** The Data Collection API's path (system property brightcove.metrics.baseUrl). */
    static final String METRICS = "/metrics/v2/";

    /** Player analytics events received by the tracker, each as its query parameters. */
    public final List<Map<String, String>> metricsEvents = new ArrayList<>();

    private final BackendStandIn server;

    Brightcove(BackendStandIn server) {
        this.server = server;
    }

    MockResponse route(RecordedRequest request, HttpUrl url, String path) throws IOException {
        List<String> segments = url.pathSegments();
        if (segments.size() == 4 && segments.get(0).equals("accounts") && segments.get(2).equals("videos")
                && segments.get(3).startsWith("ref:") && "GET".equals(request.getMethod())) {
            return video(request, segments.get(1), segments.get(3).substring(4));
        }
        if (path.startsWith(MEDIA)) {
            return media(path.substring(MEDIA.length()));
        }
        if (path.equals(METRICS + "tracker") && "GET".equals(request.getMethod())) {
            return track(url);
        }
        return error(404, "RESOURCE_NOT_FOUND", "Not found: " + path);
    }

    /** GET /metrics/v2/tracker?event&domain&account&video ...: an analytics event, which needs its event and account. */
    MockResponse track(HttpUrl url) {
        if (url.queryParameter("event") == null || url.queryParameter("account") == null) {
            return error(400, "MISSING_PARAMETER", "event and account are required");
        }
        Map<String, String> event = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            event.put(name, url.queryParameter(name));
        }
        synchronized (metricsEvents) {
            metricsEvents.add(event);
        }
        return new MockResponse().setResponseCode(200);
    }

    /** GET /accounts/{account}/videos/ref:{referenceId} with header BCOV-Policy: the video and its sources. */
    MockResponse video(RecordedRequest request, String account, String referenceId) throws IOException {
        // Only the BCOV-Policy header is read for the policy key here, so a request that gives the
        // key in its Accept header (application/json;pk=...) gets this 401, whereas the Playback
        // API accepts the key in either place.
        if (!server.config("mediaPlayer", "brightcoveKey").equals(request.getHeader("BCOV-Policy"))) {
            return error(401, "INVALID_POLICY_KEY", "The policy key is missing or invalid");
        }
        if (!server.config("mediaPlayer", "brightcoveAccountId").equals(account)) {
            return error(403, "ACCESS_DENIED", "The policy key is not for account " + account);
        }
        Map<String, Object> content = server.catalog.contentByReference(referenceId);
        if (content == null) {
            return error(404, "VIDEO_NOT_FOUND", "No video with reference id " + referenceId);
        }
        boolean live = "VIDEO_STREAM".equals(content.get("typology"));
        long duration = live ? 0 : ((Number) content.get("durationMillis")).longValue();
        String media = server.baseUrl() + MEDIA + referenceId;
        // The sources list holds at most one MP4 entry and one HLS entry, and each carries only a
        // few fields. The Playback API can list many renditions, with fields such as width,
        // height, size and avg_bitrate.
        List<Object> sources = new ArrayList<>();
        if (!live) {
            Map<String, Object> mp4 = new LinkedHashMap<>();
            mp4.put("src", media + ".mp4");
            mp4.put("type", "video/mp4");
            mp4.put("container", "MP4");
            mp4.put("codec", "H264");
            mp4.put("duration", duration);
            sources.add(mp4);
        }
        Map<String, Object> hls = new LinkedHashMap<>();
        hls.put("src", media + ".m3u8");
        hls.put("type", "application/x-mpegURL");
        sources.add(hls);
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("id", String.valueOf(6000000000000L + ((Number) content.get("id")).longValue()));
        video.put("account_id", account);
        video.put("reference_id", referenceId);
        video.put("name", content.get("name"));
        video.put("description", content.get("description"));
        video.put("duration", duration);
        // Here economics is always AD_SUPPORTED, and tags and custom_fields are always empty,
        // whatever the catalog holds. The Playback API returns each video's own values for these
        // fields.
        video.put("economics", "AD_SUPPORTED");
        video.put("poster", content.get("image"));
        video.put("thumbnail", content.get("image"));
        video.put("tags", List.of());
        video.put("custom_fields", Map.of());
        video.put("sources", sources);
        return BackendStandIn.json(video);
    }

    /** GET /media/{ref}.mp4, /media/{ref}.m3u8, /media/{ref}/{n}.ts. */
    MockResponse media(String name) throws IOException {
        String referenceId = name.replaceAll("(\\.mp4|\\.m3u8|/\\d+\\.ts)$", "");
        Map<String, Object> content = server.catalog.contentByReference(referenceId);
        if (content == null || referenceId.equals(name)) {
            return error(404, "RESOURCE_NOT_FOUND", "No media " + name);
        }
        boolean live = "VIDEO_STREAM".equals(content.get("typology"));
        long duration = live ? 0 : ((Number) content.get("durationMillis")).longValue();
        int count = (int) ((duration + SEGMENT_SECONDS * 1000 - 1) / (SEGMENT_SECONDS * 1000));
        if (name.endsWith(".mp4") && !live) {
            return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new Buffer().write(mp4(duration)));
        }
        if (name.endsWith(".m3u8")) {
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
            long first = live ? Connect.now() / SEGMENT_SECONDS - LIVE_WINDOW : 0;
            long end = live ? first + LIVE_WINDOW : count;
            playlist.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
            if (!live) {
                playlist.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
            }
            for (long n = first; n < end; n++) {
                double seconds = live || n < count - 1 ? SEGMENT_SECONDS : (duration - n * SEGMENT_SECONDS * 1000L) / 1000.0;
                playlist.append("#EXTINF:").append(String.format(java.util.Locale.ROOT, "%.3f", seconds)).append(",\n")
                        .append(referenceId).append('/').append(n).append(".ts\n");
            }
            if (!live) {
                playlist.append("#EXT-X-ENDLIST\n");
            }
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(playlist.toString());
        }
        if (name.endsWith(".ts")) {
            long n = Long.parseLong(name.substring(name.lastIndexOf('/') + 1, name.length() - 3));
            if (live ? n > Connect.now() / SEGMENT_SECONDS : n >= count) {
                return error(404, "RESOURCE_NOT_FOUND", "No segment " + n);
            }
            return new MockResponse().setHeader("Content-Type", "video/mp2t").setBody(new Buffer().write(transportStream((int) n)));
        }
        return error(404, "RESOURCE_NOT_FOUND", "No media " + name);
    }

    /** An MP4 of the boxes ftyp, moov/mvhd (time scale 1000, that duration) and an empty mdat. */
    static byte[] mp4(long durationMillis) {
        ByteBuffer mp4 = ByteBuffer.allocate(24 + 116 + 8);
        mp4.putInt(24).put(ascii("ftyp")).put(ascii("isom")).putInt(0x200).put(ascii("isom")).put(ascii("mp41"));
        mp4.putInt(116).put(ascii("moov")).putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt((int) durationMillis).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        for (int value : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) {
            mp4.putInt(value);
        }
        mp4.put(new byte[24]).putInt(1);
        mp4.putInt(8).put(ascii("mdat"));
        return mp4.array();
    }

    /** An MPEG-TS segment: a PAT, a PMT (one AAC stream, PID 0x101) and null packets; continuity counters follow the segment number. */
    static byte[] transportStream(int sequence) {
        ByteBuffer ts = ByteBuffer.allocate(188 * 8);
        int counter = sequence & 0x0F;
        ts.put(packet(0x0000, counter, new int[]{0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xE1, 0x00}));
        ts.put(packet(0x0100, counter, new int[]{0x02, 0xB0, 0x12, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x01, 0xF0, 0x00, 0x0F, 0xE1, 0x01, 0xF0, 0x00}));
        while (ts.hasRemaining()) {
            byte[] stuffing = new byte[188];
            java.util.Arrays.fill(stuffing, (byte) 0xFF);
            stuffing[0] = 0x47;
            stuffing[1] = 0x1F;
            stuffing[3] = 0x10;
            ts.put(stuffing);
        }
        return ts.array();
    }

    /** A TS packet starting a PSI section (pointer field 0) with its CRC-32, padded with 0xFF. */
    private static byte[] packet(int pid, int counter, int[] section) {
        byte[] packet = new byte[188];
        java.util.Arrays.fill(packet, (byte) 0xFF);
        packet[0] = 0x47;
        packet[1] = (byte) (0x40 | (pid >> 8));
        packet[2] = (byte) pid;
        packet[3] = (byte) (0x10 | counter);
        packet[4] = 0;
        int crc = 0xFFFFFFFF;
        for (int i = 0; i < section.length; i++) {
            packet[5 + i] = (byte) section[i];
            crc ^= section[i] << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        ByteBuffer.wrap(packet, 5 + section.length, 4).putInt(crc);
        return packet;
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** An error as the Playback API gives it: [{"error_code", "message"}]. */
    private static MockResponse error(int code, String errorCode, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error_code", errorCode);
        error.put("message", message);
        return BackendStandIn.json(List.of(error)).setResponseCode(code);
    }
}
