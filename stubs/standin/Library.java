// Backend stand-in, library service part (qubApi.libraryServiceUrl + version): the signed-in user's
// favourites (add, remove, exists; the catalog's library lists the same set) and playlists (list,
// create, update, delete, add and remove items; each user sees only their own), kept in memory.
// Every call needs a user's bearer token from Connect.
package standin;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Library {
    static final Set<String> FAMILY_TYPES = Set.of("TELE", "RADIO", "MUSIQUE", "UNIVERSEL");
    static final Set<String> MEDIA_TYPES = Set.of("SHOW", "EPISODE", "ARTICLE", "QBZ_ALBUM", "QBZ_SONG",
            "QBZ_USER_PLAYLIST", "QBZ_ARTIST", "SYSTEM_PLAYLIST", "PODCAST", "POSTER");
    static final Map<Object, String> MEDIA_TYPE_OF_TYPOLOGY = Map.of("VIDEO", "EPISODE", "VIDEO_SHOW", "SHOW", "STORY", "ARTICLE");

    private final BackendStandIn server;
    /**
     * Favourites as added (id, familyType, mediaType, externalInfo {externalId, name}); those whose
     * id is a catalog content id are also in catalog.favourites.
     */
    public final List<Map<String, Object>> favourites = new ArrayList<>();
    /** Playlists by id: id, type, title, description, createdAt, owner (the user's idQUB), items (track ids in order). */
    public final Map<String, Map<String, Object>> playlists = new LinkedHashMap<>();

    Library(BackendStandIn server) {
        this.server = server;
    }

    MockResponse route(RecordedRequest request, HttpUrl url, String path) throws IOException {
        Map<String, Object> user = server.connect.user(request);
        if (user == null) {
            return BackendStandIn.error(401, "A valid user token is required");
        }
        Object owner = user.get("custom:idQUB");
        String method = request.getMethod();
        String[] segments = path.split("/");
        // The app adds favourites on "favorites-pfu33664" (PlaylistApi) and reads them on "favorites".
        if (segments[0].equals("favorites-pfu33664") && segments.length == 1 && method.equals("POST")) {
            return addFavourite(body(request));
        }
        if (segments[0].equals("favorites")) {
            if (segments.length == 1 && method.equals("POST")) {
                return addFavourite(body(request));
            }
            if (segments.length == 2 && segments[1].equals("exists") && method.equals("POST")) {
                return favouritesExist(body(request));
            }
            if (segments.length == 2 && method.equals("DELETE")) {
                return removeFavourite(segments[1]);
            }
        }
        if (segments[0].equals("playlists")) {
            if (segments.length == 1 && method.equals("GET")) {
                return listPlaylists(owner, url.queryParameter("playlistType"));
            }
            if (segments.length == 1 && method.equals("POST")) {
                return createPlaylist(owner, body(request));
            }
            Map<String, Object> playlist = segments.length > 1 ? playlists.get(segments[1]) : null;
            if (segments.length > 1 && (playlist == null || !owner.equals(playlist.get("owner")))) {
                return BackendStandIn.error(404, "No playlist " + segments[1]);
            }
            if (segments.length == 2 && method.equals("PATCH")) {
                return updatePlaylist(playlist, body(request));
            }
            if (segments.length == 2 && method.equals("DELETE")) {
                playlists.remove(segments[1]);
                return BackendStandIn.error(200, "Playlist deleted");
            }
            if (segments.length == 3 && segments[2].equals("items") && method.equals("PUT")) {
                return addItems(playlist, body(request));
            }
            if (segments.length == 3 && segments[2].equals("items") && method.equals("DELETE")) {
                return removeItems(playlist, url.queryParameterValues("ids"));
            }
        }
        return BackendStandIn.error(404, "Not found: " + method + " " + path);
    }

    /** POST favorites {id?, familyType, mediaType, externalInfo?{externalId, name}}: id or externalInfo is required. */
    @SuppressWarnings("unchecked")
    MockResponse addFavourite(Object body) {
        if (!(body instanceof Map)) {
            return BackendStandIn.error(400, "A favourite object is expected");
        }
        Map<String, Object> favourite = (Map<String, Object>) body;
        Map<String, Object> external = favourite.get("externalInfo") instanceof Map ? (Map<String, Object>) favourite.get("externalInfo") : null;
        String id = favourite.get("id") == null ? "" : String.valueOf(favourite.get("id"));
        String externalId = external == null || external.get("externalId") == null ? "" : String.valueOf(external.get("externalId"));
        if (!FAMILY_TYPES.contains(favourite.get("familyType")) || !MEDIA_TYPES.contains(favourite.get("mediaType"))) {
            return BackendStandIn.error(400, "Unknown familyType or mediaType");
        }
        if (id.isEmpty() && externalId.isEmpty()) {
            return BackendStandIn.error(400, "id or externalInfo.externalId is required");
        }
        if (isFavourite(id) || isFavourite(externalId)) {
            return BackendStandIn.error(200, "Already in the library");
        }
        favourites.add(new LinkedHashMap<>(favourite));
        Long contentId = contentId(id);
        if (contentId != null) {
            server.catalog.favourites.add(contentId);
        }
        return BackendStandIn.error(200, "Added to the library");
    }

    /** DELETE favorites/{id}: removes the favourite of that id or external id. */
    MockResponse removeFavourite(String id) {
        boolean removed = false;
        for (Iterator<Map<String, Object>> it = favourites.iterator(); it.hasNext(); ) {
            Map<String, Object> favourite = it.next();
            if (id.equals(idOf(favourite)) || id.equals(externalIdOf(favourite))) {
                it.remove();
                removed = true;
                Long contentId = contentId(idOf(favourite));
                if (contentId != null) {
                    server.catalog.favourites.remove(contentId);
                }
            }
        }
        Long contentId = contentId(id);
        removed |= contentId != null && server.catalog.favourites.remove(contentId);
        return removed ? BackendStandIn.error(200, "Removed from the library") : BackendStandIn.error(404, "Not in the library: " + id);
    }

    /** POST favorites/exists ["id", ...]: {"id": true|false, ...}. */
    MockResponse favouritesExist(Object body) {
        if (!(body instanceof List)) {
            return BackendStandIn.error(400, "An array of ids is expected");
        }
        Map<String, Object> states = new LinkedHashMap<>();
        for (Object id : (List<?>) body) {
            states.put(String.valueOf(id), isFavourite(String.valueOf(id)));
        }
        return BackendStandIn.json(states);
    }

    boolean isFavourite(String id) {
        if (id.isEmpty()) {
            return false;
        }
        Long contentId = contentId(id);
        if (contentId != null && server.catalog.favourites.contains(contentId)) {
            return true;
        }
        for (Map<String, Object> favourite : favourites) {
            if (id.equals(idOf(favourite)) || id.equals(externalIdOf(favourite))) {
                return true;
            }
        }
        return false;
    }

    /** The media type (the app's MediaTypeEnum) of a favourite content: as it was added, else from its typology. */
    String mediaTypeOf(long contentId, Map<String, Object> content) {
        for (Map<String, Object> favourite : favourites) {
            if (String.valueOf(contentId).equals(idOf(favourite))) {
                return String.valueOf(favourite.get("mediaType"));
            }
        }
        return MEDIA_TYPE_OF_TYPOLOGY.get(content.get("typology"));
    }

    /** GET playlists?playlistType: the user's playlists of that type (all without it), oldest first. */
    MockResponse listPlaylists(Object owner, String type) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> playlist : playlists.values()) {
            if (owner.equals(playlist.get("owner")) && (type == null || type.equals(playlist.get("type")))) {
                list.add(response(playlist));
            }
        }
        return BackendStandIn.json(list);
    }

    /** POST playlists {playlistType, title, description, items}: the new playlist. */
    @SuppressWarnings("unchecked")
    MockResponse createPlaylist(Object owner, Object body) {
        Map<String, Object> request = body instanceof Map ? (Map<String, Object>) body : Map.of();
        String title = request.get("title") == null ? "" : String.valueOf(request.get("title")).trim();
        if (request.get("playlistType") == null || title.isEmpty()) {
            return BackendStandIn.error(400, "playlistType and a title are required");
        }
        Map<String, Object> playlist = new LinkedHashMap<>();
        playlist.put("id", UUID.randomUUID().toString());
        playlist.put("type", request.get("playlistType"));
        playlist.put("title", title);
        playlist.put("description", request.get("description") == null ? "" : request.get("description"));
        playlist.put("createdAt", Instant.now().toString());
        playlist.put("owner", owner);
        List<String> items = new ArrayList<>();
        addAll(items, request.get("items"));
        playlist.put("items", items);
        playlists.put((String) playlist.get("id"), playlist);
        return BackendStandIn.json(response(playlist)).setResponseCode(201);
    }

    /** PATCH playlists/{id} {title?, description?, initalItems?}: renames, and replaces the items (reorder, removal) when given. */
    @SuppressWarnings("unchecked")
    MockResponse updatePlaylist(Map<String, Object> playlist, Object body) {
        Map<String, Object> request = body instanceof Map ? (Map<String, Object>) body : Map.of();
        if (request.get("title") != null) {
            String title = String.valueOf(request.get("title")).trim();
            if (title.isEmpty()) {
                return BackendStandIn.error(400, "The title can't be empty");
            }
            playlist.put("title", title);
        }
        if (request.get("description") != null) {
            playlist.put("description", request.get("description"));
        }
        if (request.get("initalItems") != null) {
            List<String> items = new ArrayList<>();
            addAll(items, request.get("initalItems"));
            playlist.put("items", items);
        }
        return BackendStandIn.json(response(playlist));
    }

    /** PUT playlists/{id}/items ["trackId", ...]: appends the tracks not in the playlist yet. */
    @SuppressWarnings("unchecked")
    MockResponse addItems(Map<String, Object> playlist, Object body) {
        if (!(body instanceof List)) {
            return BackendStandIn.error(400, "An array of track ids is expected");
        }
        addAll((List<String>) playlist.get("items"), body);
        return BackendStandIn.json(response(playlist));
    }

    /** DELETE playlists/{id}/items?ids=a&ids=b: removes those tracks. */
    @SuppressWarnings("unchecked")
    MockResponse removeItems(Map<String, Object> playlist, List<String> ids) {
        if (ids.isEmpty()) {
            return BackendStandIn.error(400, "ids are required");
        }
        List<String> items = (List<String>) playlist.get("items");
        int before = items.size();
        items.removeAll(ids);
        return BackendStandIn.error(200, (before - items.size()) + " tracks removed");
    }

    /**
     * GET entities/qobuz-playlists/{id} (catalog): the playlist as an entity, its tracks in order
     * with their id in the playlist; only its owner gets it.
     */
    @SuppressWarnings("unchecked")
    MockResponse playlistEntity(RecordedRequest request, String id) throws IOException {
        Map<String, Object> user = server.connect.user(request);
        Map<String, Object> playlist = playlists.get(id);
        if (playlist == null || user == null || !user.get("custom:idQUB").equals(playlist.get("owner"))) {
            return BackendStandIn.error(404, "No playlist " + id);
        }
        return BackendStandIn.json(server.catalog.playlistEntity(id, playlist.get("title"), playlist.get("description"), false, (List<String>) playlist.get("items")));
    }

    /** The track ids of a playlist, in order (for tests and other parts of the stand-in). */
    @SuppressWarnings("unchecked")
    public List<String> items(String playlistId) {
        Map<String, Object> playlist = playlists.get(playlistId);
        return playlist == null ? null : (List<String>) playlist.get("items");
    }

    private static void addAll(List<String> items, Object ids) {
        if (ids instanceof List) {
            for (Object id : (List<?>) ids) {
                String trackId = id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id);
                if (!items.contains(trackId)) {
                    items.add(trackId);
                }
            }
        }
    }

    /** A playlist as the app decodes it (QubPlaylistResponse). */
    private static Map<String, Object> response(Map<String, Object> playlist) {
        Map<String, Object> response = new LinkedHashMap<>(playlist);
        response.remove("items");
        response.remove("owner");
        return response;
    }

    /** The request's JSON body; null when empty or not JSON (the callers then answer 400). */
    static Object body(RecordedRequest request) {
        try {
            String body = request.getBody().readUtf8();
            return body.isEmpty() ? null : BackendStandIn.JSON.fromJson(body);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String idOf(Map<String, Object> favourite) {
        Object id = favourite.get("id");
        return id instanceof Number ? String.valueOf(((Number) id).longValue()) : id == null ? "" : String.valueOf(id);
    }

    @SuppressWarnings("unchecked")
    private static String externalIdOf(Map<String, Object> favourite) {
        Object external = favourite.get("externalInfo");
        Object id = external instanceof Map ? ((Map<String, Object>) external).get("externalId") : null;
        return id == null ? "" : String.valueOf(id);
    }

    private static Long contentId(String id) {
        return id.matches("\\d{1,18}") ? Long.valueOf(id) : null;
    }
}
