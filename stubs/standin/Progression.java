// Backend stand-in, progression service part (qubApi.progressServiceUrl + version): each user's
// resume points (the app's ProgressionBody, by content id), saved and read back, kept in memory.
// A user may only reach their own: the path's user id must be the bearer token's custom:idQUB.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Progression {
    private final BackendStandIn server;
    /** Resume points: user id to content id to the last ProgressionBody saved. */
    public final Map<String, Map<String, Map<String, Object>>> progressions = new LinkedHashMap<>();

    Progression(BackendStandIn server) {
        this.server = server;
    }

    MockResponse route(RecordedRequest request, HttpUrl url, String path) {
        Map<String, Object> user = server.connect.user(request);
        if (user == null) {
            return BackendStandIn.error(401, "A valid user token is required");
        }
        String[] segments = path.split("/");
        if (segments.length < 3 || !segments[0].equals("users")) {
            return BackendStandIn.error(404, "Not found: " + path);
        }
        if (!segments[1].equals(user.get("custom:idQUB"))) {
            return BackendStandIn.error(403, "Not this user's progression");
        }
        Map<String, Map<String, Object>> mine = progressions.computeIfAbsent(segments[1], id -> new LinkedHashMap<>());
        String method = request.getMethod();
        if (segments.length == 3 && segments[2].equals("contents") && method.equals("GET")) {
            return list(mine, url.queryParameter("contentIds"));
        }
        if (segments.length == 4 && segments[2].equals("contents") && method.equals("GET")) {
            Map<String, Object> progression = mine.get(segments[3]);
            return progression == null ? BackendStandIn.error(404, "No progression for " + segments[3]) : BackendStandIn.json(progression);
        }
        if (segments.length == 3 && segments[2].equals("progress") && method.equals("PUT")) {
            return save(mine, Library.body(request));
        }
        return BackendStandIn.error(404, "Not found: " + method + " " + path);
    }

    /** GET users/{id}/contents?contentIds=a,b: the saved progressions of those contents (all of them without ids), in the asked order. */
    MockResponse list(Map<String, Map<String, Object>> mine, String contentIds) {
        List<Object> list = new ArrayList<>();
        if (contentIds == null || contentIds.isEmpty()) {
            list.addAll(mine.values());
        } else {
            for (String id : contentIds.split(",")) {
                Map<String, Object> progression = mine.get(id.trim());
                if (progression != null) {
                    list.add(progression);
                }
            }
        }
        return BackendStandIn.json(list);
    }

    /** PUT users/{id}/progress {contentId, progress, mediaType, familyType?, isCompleted, relatedAttributes?, context?}: saves it. */
    @SuppressWarnings("unchecked")
    MockResponse save(Map<String, Map<String, Object>> mine, Object body) {
        if (!(body instanceof Map)) {
            return BackendStandIn.error(400, "A progression object is expected");
        }
        Map<String, Object> progression = new LinkedHashMap<>((Map<String, Object>) body);
        Object contentId = progression.get("contentId");
        if (contentId == null || String.valueOf(contentId).isEmpty() || !(progression.get("isCompleted") instanceof Boolean)) {
            return BackendStandIn.error(400, "contentId and isCompleted are required");
        }
        Object progress = progression.get("progress");
        if (progress != null && !isPercent(String.valueOf(progress))) {
            return BackendStandIn.error(400, "progress must be a percentage (0 to 100): " + progress);
        }
        mine.put(String.valueOf(contentId), progression);
        return BackendStandIn.error(200, "Progression saved");
    }

    private static boolean isPercent(String value) {
        try {
            double percent = Double.parseDouble(value);
            return percent >= 0 && percent <= 100;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
