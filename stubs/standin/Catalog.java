// Backend stand-in, catalog part: serves home (with a row of music cards), search suggestions, entities (by id, by slug or by
// the link path a content answers to, with paging; rows nested in a show, channel or artist by
// their slug; music albums also by qobuzId), library and recommendations from data/catalog.json, in the v2 entity JSON the app
// decodes ("discriminator" names the class; pages and rows nest their items in associatedEntities).
// "{yesterday}" in the data stands for yesterday's date in Montreal (catch-up lists recent days).
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Catalog {
    /** Where the app gets a playlist of the library service by its id (CatalogService.getQobuzPlaylist). */
    static final String QOBUZ_PLAYLISTS = "entities/qobuz-playlists/";
    private static final Map<String, String> CARD_CLASSES = Map.of(
            "VIDEO", "VideoPresentationEntity", "VIDEO_SHOW", "VideoShowPresentationEntity",
            "CHANNEL", "ChannelPresentationEntity", "VIDEO_STREAM", "VideoStreamPresentationEntity",
            "STORY", "StoryPresentationEntity", "PAGE", "PagePresentationEntity", "LINK", "LinkPresentationEntity");

    private final BackendStandIn server;
    private Map<String, Object> data;
    /** The signed-in user's library (favourite content ids), in the order they were added. */
    public final Set<Long> favourites = new LinkedHashSet<>();
    /** How many next home requests fail (503) before it is served again. */
    public int homeFailures;
    /** How many items a row's entity holds when the request names no count (the rest follows by its next link). */
    public int defaultCount = Integer.MAX_VALUE;

    Catalog(BackendStandIn server) {
        this.server = server;
    }

    MockResponse route(RecordedRequest request, HttpUrl url, String path) throws IOException {
        switch (path) {
            case "home":
                if (homeFailures > 0) {
                    homeFailures--;
                    return new MockResponse().setResponseCode(503).setBody("{\"code\":503,\"message\":\"Unavailable\"}");
                }
                return page(url.queryParameter("familyType"), "HOMEPAGE", intParameter(url, "maxCarouselItems", Integer.MAX_VALUE));
            case "searchSuggestions":
                return page(url.queryParameter("familyType"), "SEARCH_SUGGESTIONS", Integer.MAX_VALUE);
            case "entities":
                return entities(url);
            case "library":
                return library(url);
            case "recommendations":
                return recommendations(url);
            default:
                if (path.startsWith(QOBUZ_PLAYLISTS)) {
                    String playlistId = path.substring(QOBUZ_PLAYLISTS.length());
                    for (Map<String, Object> playlist : list("playlists")) {
                        if (playlistId.equals(playlist.get("idQobuz"))) {
                            Map<String, Object> entity = playlistEntity(playlistId, playlist.get("name"), playlist.get("description"), true, (List<String>) playlist.get("tracks"));
                            entity.put("id", playlist.get("id"));
                            entity.put("slug", playlist.get("slug"));
                            return BackendStandIn.json(entity);
                        }
                    }
                    return server.library.playlistEntity(request, playlistId);
                }
                return notFound(path);
        }
    }

    /** The family's page of that subtypology, each row cut to maxItems (a content among the rows stands alone). */
    MockResponse page(String familyType, String subTypology, int maxItems) throws IOException {
        for (Map<String, Object> page : list("pages")) {
            if (subTypology.equals(page.get("subTypology")) && (familyType == null || familyType.equals(page.get("familyType")))) {
                return BackendStandIn.json(pageEntity(page, maxItems, 0, Integer.MAX_VALUE));
            }
        }
        return notFound(subTypology + " for " + familyType);
    }

    /** GET entities?id|slug&count&offset: the full entity, its nested items paged. */
    MockResponse entities(HttpUrl url) throws IOException {
        String id = url.queryParameter("id");
        String slug = url.queryParameter("slug");
        int offset = intParameter(url, "offset", 0);
        int count = intParameter(url, "count", Integer.MAX_VALUE);
        for (String kind : new String[]{"pages", "containers", "contents"}) {
            for (Map<String, Object> item : list(kind)) {
                if ((id != null && id.equals(idOf(item))) || (slug != null && (slug.equals(item.get("slug")) || slug.equals(item.get("path"))))) {
                    switch (kind) {
                        case "pages":
                            return BackendStandIn.json(pageEntity(item, Integer.MAX_VALUE, offset, count));
                        case "containers":
                            return BackendStandIn.json(containerEntity(item, offset, intParameter(url, "count", defaultCount)));
                        default:
                            return BackendStandIn.json(fullEntity(item, true));
                    }
                }
            }
        }
        String qobuzId = url.queryParameter("qobuzId");
        for (Map<String, Object> album : list("albums")) {
            if ((id != null && id.equals(idOf(album))) || (slug != null && slug.equals(album.get("slug")))
                    || (qobuzId != null && qobuzId.equals(album.get("idQobuz")))) {
                return BackendStandIn.json(albumEntity(album));
            }
        }
        for (Map<String, Object> artist : list("artists")) {
            if ((id != null && id.equals(idOf(artist))) || (slug != null && slug.equals(artist.get("slug")))
                    || (qobuzId != null && qobuzId.equals(artist.get("idQobuz")))) {
                return BackendStandIn.json(artistEntity(artist));
            }
        }
        // A row that a full entity nests under its own slug (a show's season episodes, a channel's shows, an artist's albums).
        if (slug != null) {
            for (Map<String, Object> content : list("contents")) {
                Map<String, Object> row = nestedRow(fullEntity(content, true), slug);
                if (row != null) {
                    return BackendStandIn.json(pagedRow(row, offset, intParameter(url, "count", defaultCount)));
                }
            }
            for (Map<String, Object> artist : list("artists")) {
                Map<String, Object> row = nestedRow(artistEntity(artist), slug);
                if (row != null) {
                    return BackendStandIn.json(pagedRow(row, offset, intParameter(url, "count", defaultCount)));
                }
            }
        }
        return notFound("entity " + (id != null ? id : slug != null ? slug : qobuzId));
    }

    /** The ContainerEntity of that slug among what entity nests (at any depth), or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> nestedRow(Object entity, String slug) {
        if (entity instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) entity;
            if ("ContainerEntity".equals(map.get("discriminator")) && slug.equals(map.get("slug"))) {
                return map;
            }
            entity = map.values();
        }
        if (entity instanceof java.util.Collection) {
            for (Object each : (java.util.Collection<Object>) entity) {
                Map<String, Object> row = nestedRow(each, slug);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** A nested row with its items paged, as containerEntity pages a data set row. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> pagedRow(Map<String, Object> row, int offset, int count) {
        Map<String, Object> entity = new LinkedHashMap<>(row);
        List<Object> items = (List<Object>) row.get("associatedEntities");
        entity.put("associatedEntities", page(items, offset, count));
        if (offset + count < items.size()) {
            entity.put("next", "entities?slug=" + row.get("slug") + "&offset=" + (offset + count) + "&count=" + count);
        }
        return entity;
    }

    /** A music artist's full entity: image, biography, and a row of the artist's albums. */
    @SuppressWarnings("unchecked")
    Map<String, Object> artistEntity(Map<String, Object> artist) throws IOException {
        Map<String, Object> entity = copy(artist, "image");
        entity.put("discriminator", "ArtistEntity");
        entity.put("typology", "MUSIC_ARTIST");
        entity.put("image", image(artist));
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> album : list("albums")) {
            Map<String, Object> by = (Map<String, Object>) album.get("artist");
            if (by != null && idOf(artist).equals(idOf(by))) {
                cards.add(albumCard(album));
            }
        }
        Map<String, Object> albums = new LinkedHashMap<>();
        albums.put("discriminator", "ContainerEntity");
        albums.put("slug", artist.get("slug") + "-albums");
        albums.put("typology", "CAROUSEL");
        albums.put("subType", "STANDARD");
        albums.put("lazyFetch", false);
        albums.put("name", "Albums");
        albums.put("associatedEntities", cards);
        entity.put("associatedEntities", List.of(albums));
        return entity;
    }

    /** The presentation card of a music album, artist, editorial playlist or album track of that id, as a row carries it. */
    @SuppressWarnings("unchecked")
    Map<String, Object> musicCard(long id) throws IOException {
        Map<String, Object> album = find("albums", id);
        if (album != null) {
            return albumCard(album);
        }
        Map<String, Object> artist = find("artists", id);
        if (artist != null) {
            return musicCard("ArtistPresentationEntity", artist, "MUSIC_ARTIST", artist);
        }
        Map<String, Object> playlist = find("playlists", id);
        if (playlist != null) {
            Map<String, Object> card = musicCard("PlaylistPresentationEntity", playlist, "MUSIC_PLAYLIST", playlist);
            card.put("description", playlist.get("description"));
            card.put("isEditorial", true);
            return card;
        }
        for (Map<String, Object> trackAlbum : list("albums")) {
            for (Object item : ids(trackAlbum, "tracks")) {
                Map<String, Object> track = (Map<String, Object>) item;
                if (((Number) track.get("id")).longValue() == id) {
                    Map<String, Object> by = (Map<String, Object>) trackAlbum.get("artist");
                    Map<String, Object> card = musicCard("TrackPresentationEntity", track, "MUSIC_TRACK", trackAlbum);
                    card.put("secondaryLabel", by.get("name"));
                    card.put("durationSeconds", track.get("durationSeconds"));
                    card.put("streamable", track.getOrDefault("streamable", true));
                    card.put("idArtist", by.get("id"));
                    card.put("idQobuzArtist", by.get("idQobuz"));
                    card.put("secondarySlug", by.get("slug"));
                    card.put("tertiaryLabel", trackAlbum.get("name"));
                    card.put("idAlbum", trackAlbum.get("id"));
                    card.put("idQobuzAlbum", trackAlbum.get("idQobuz"));
                    card.put("tertiarySlug", trackAlbum.get("slug"));
                    return card;
                }
            }
        }
        throw new IOException("No content or music of id " + id);
    }

    private Map<String, Object> albumCard(Map<String, Object> album) {
        Map<String, Object> card = musicCard("AlbumPresentationEntity", album, "MUSIC_ALBUM", album);
        card.put("secondaryLabel", ((Map<?, ?>) album.get("artist")).get("name"));
        card.put("releaseDate", album.get("releaseDate"));
        return card;
    }

    private static Map<String, Object> musicCard(String discriminator, Map<String, Object> item, String typology, Map<String, Object> imageOf) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("discriminator", discriminator);
        card.put("id", item.get("id"));
        card.put("idQobuz", item.get("idQobuz"));
        card.put("slug", item.get("slug"));
        card.put("typology", typology);
        card.put("label", item.get("name"));
        card.put("mainImage", image(imageOf));
        return card;
    }

    /** A music album's full entity: its artist and genre, and its tracks (each with the album's artist). */
    @SuppressWarnings("unchecked")
    Map<String, Object> albumEntity(Map<String, Object> album) {
        Map<String, Object> entity = copy(album, "tracks");
        entity.put("discriminator", "AlbumEntity");
        entity.put("typology", "MUSIC_ALBUM");
        List<Object> tracks = new ArrayList<>();
        long duration = 0;
        for (Object item : ids(album, "tracks")) {
            Map<String, Object> track = new LinkedHashMap<>((Map<String, Object>) item);
            track.put("discriminator", "TrackEntity");
            track.put("typology", "MUSIC_TRACK");
            track.put("artist", album.get("artist"));
            duration += ((Number) track.get("durationSeconds")).longValue();
            tracks.add(track);
        }
        entity.put("tracks", tracks);
        entity.put("tracksCount", tracks.size());
        entity.put("durationSeconds", duration);
        return entity;
    }

    /** A music track's entity by its qobuzId, with its album's artist and the album itself; null when unknown. */
    @SuppressWarnings("unchecked")
    Map<String, Object> trackEntity(String qobuzId) throws IOException {
        for (Map<String, Object> album : list("albums")) {
            for (Object item : (List<Object>) albumEntity(album).get("tracks")) {
                Map<String, Object> track = (Map<String, Object>) item;
                if (qobuzId.equals(track.get("idQobuz"))) {
                    Map<String, Object> entity = copy(album, "tracks");
                    entity.put("discriminator", "AlbumEntity");
                    entity.put("typology", "MUSIC_ALBUM");
                    track.put("album", entity);
                    return track;
                }
            }
        }
        return null;
    }

    /** A playlist's entity (an editorial one, or a user's): its tracks in order, each with its id in the playlist. */
    Map<String, Object> playlistEntity(String qobuzId, Object name, Object description, boolean editorial, List<String> trackIds) throws IOException {
        List<Object> tracks = new ArrayList<>();
        long duration = 0;
        for (String trackId : trackIds) {
            Map<String, Object> track = trackEntity(trackId);
            if (track != null) {
                track.put("trackIdInPlaylist", trackId);
                duration += ((Number) track.get("durationSeconds")).longValue();
                tracks.add(track);
            }
        }
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("discriminator", "PlaylistEntity");
        entity.put("idQobuz", qobuzId);
        entity.put("typology", "MUSIC_PLAYLIST");
        entity.put("name", name);
        entity.put("description", description);
        entity.put("isPublic", editorial);
        entity.put("isEditorial", editorial);
        entity.put("isFeatured", false);
        entity.put("tracksCount", tracks.size());
        entity.put("durationSeconds", duration);
        entity.put("tracks", Map.of("discriminator", "ContainerEntity", "associatedEntities", tracks));
        return entity;
    }

    /** GET library?familyType&mediaTypes&count&offset: cards of the favourites, newest first, of the asked types (typologies or the app's media types). */
    MockResponse library(HttpUrl url) throws IOException {
        List<String> mediaTypes = url.queryParameterValues("mediaTypes");
        List<Long> ids = new ArrayList<>(favourites);
        java.util.Collections.reverse(ids);
        List<Object> cards = new ArrayList<>();
        for (Long id : ids) {
            Map<String, Object> content = content(id);
            if (content != null && (mediaTypes.isEmpty() || mediaTypes.contains(content.get("typology"))
                    || mediaTypes.contains(server.library.mediaTypeOf(id, content)))) {
                cards.add(card(content));
            }
        }
        return BackendStandIn.json(page(cards, intParameter(url, "offset", 0), intParameter(url, "count", Integer.MAX_VALUE)));
    }

    /** GET recommendations?contentId&limit: other videos, those of the same show first. */
    MockResponse recommendations(HttpUrl url) throws IOException {
        Map<String, Object> source = content(Long.parseLong(url.queryParameter("contentId")));
        if (source == null) {
            return notFound("content " + url.queryParameter("contentId"));
        }
        List<Object> sameShow = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        for (Map<String, Object> content : list("contents")) {
            if (content != source && "VIDEO".equals(content.get("typology"))) {
                (content.get("show") != null && content.get("show").equals(source.get("show")) ? sameShow : others).add(card(content));
            }
        }
        sameShow.addAll(others);
        return BackendStandIn.json(page(sameShow, 0, intParameter(url, "limit", Integer.MAX_VALUE)));
    }

    Map<String, Object> pageEntity(Map<String, Object> page, int maxItems, int offset, int count) throws IOException {
        Map<String, Object> entity = copy(page, "familyType", "associatedEntities");
        List<Object> rows = new ArrayList<>();
        for (Object rowId : page(ids(page), offset, count)) {
            Map<String, Object> container = find("containers", ((Number) rowId).longValue());
            rows.add(container != null ? containerEntity(container, 0, maxItems) : card(content(rowId)));
        }
        entity.put("associatedEntities", rows);
        return entity;
    }

    Map<String, Object> containerEntity(Map<String, Object> container, int offset, int count) throws IOException {
        Map<String, Object> entity = copy(container, "associatedEntities");
        List<Object> cards = new ArrayList<>();
        List<Object> ids = ids(container);
        for (Object contentId : page(ids, offset, count)) {
            Map<String, Object> content = content(contentId);
            cards.add(content != null ? card(content) : musicCard(((Number) contentId).longValue()));
        }
        entity.put("associatedEntities", cards);
        if (offset + count < ids.size()) {
            entity.put("next", "entities?slug=" + container.get("slug") + "&offset=" + (offset + count) + "&count=" + count);
        }
        return entity;
    }

    /** The presentation card of a content, as rows and lists carry it. */
    Map<String, Object> card(Map<String, Object> content) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("discriminator", CARD_CLASSES.get(content.get("typology")));
        card.put("id", content.get("id"));
        card.put("slug", content.get("slug"));
        card.put("typology", content.get("typology"));
        card.put("label", content.get("name"));
        card.put("description", content.get("description"));
        card.put("mainImage", image(content));
        if ("VIDEO".equals(content.get("typology"))) {
            card.put("subTypology", content.get("subTypology"));
            card.put("durationMillis", content.get("durationMillis"));
            card.put("progress", 0.0);
        }
        if ("PAGE".equals(content.get("typology"))) {
            card.put("subTypology", content.get("subTypology"));
        }
        if ("LINK".equals(content.get("typology"))) {
            card.put("name", content.get("link"));
        }
        card.put("activationDate", content.get("activationDate"));
        return card;
    }

    /** The full entity of a content; nested ones (its show, channel, stream) without their own nesting. */
    Map<String, Object> fullEntity(Map<String, Object> content, boolean nested) throws IOException {
        Map<String, Object> entity = new LinkedHashMap<>();
        String typology = (String) content.get("typology");
        entity.put("discriminator", CARD_CLASSES.get(typology).replace("Presentation", ""));
        entity.put("id", content.get("id"));
        entity.put("slug", content.get("slug"));
        entity.put("typology", typology);
        entity.put("name", content.get("name"));
        entity.put("activationDate", content.get("activationDate"));
        switch (typology) {
            case "VIDEO":
                entity.put("subTypology", content.get("subTypology"));
                entity.put("longDescription", content.get("description"));
                entity.put("durationMillis", content.get("durationMillis"));
                entity.put("referenceId", content.get("referenceId"));
                entity.put("episodeNumber", content.get("episodeNumber"));
                entity.put("parentalRating", content.get("parentalRating"));
                entity.put("adContext", content.get("adContext"));
                entity.put("vamContext", content.get("vamContext"));
                entity.put("thumbnailImage", image(content));
                if (nested) {
                    entity.put("channel", related(content, "channel"));
                    entity.put("videoShow", related(content, "show"));
                    Map<String, Object> show = content(content.get("show"));
                    List<Object> episodes = show == null ? List.of() : ids(show, "episodes");
                    int next = episodes.indexOf(content.get("id")) + 1;
                    if (next > 0 && next < episodes.size()) {
                        entity.put("nextVideo", card(content(episodes.get(next))));
                    }
                }
                break;
            case "VIDEO_SHOW":
                entity.put("description", content.get("description"));
                entity.put("parentalRating", content.get("parentalRating"));
                entity.put("image", image(content));
                if (nested) {
                    entity.put("channel", related(content, "channel"));
                    entity.put("seasons", seasons(content));
                }
                break;
            case "CHANNEL":
                entity.put("description", content.get("description"));
                entity.put("mainImage", image(content));
                entity.put("logo", image(content));
                if (nested) {
                    entity.put("videoStream", related(content, "stream"));
                    entity.put("associatedEntities", List.of(list(content, "shows", "Émissions", "STANDARD")));
                }
                break;
            case "VIDEO_STREAM":
                entity.put("referenceId", content.get("referenceId"));
                entity.put("vamContext", content.get("vamContext"));
                entity.put("image", image(content));
                if (nested) {
                    entity.put("channel", related(content, "channel"));
                }
                break;
            case "STORY":
                entity.put("mainPhoto", image(content));
                entity.put("headline", content.get("headline"));
                entity.put("lead", content.get("lead"));
                entity.put("subHeadline", content.get("subHeadline"));
                entity.put("mobileBodyContent", content.get("body"));
                entity.put("webBodyContent", content.get("body"));
                break;
            default:
                break;
        }
        return entity;
    }

    private Object related(Map<String, Object> content, String key) throws IOException {
        Map<String, Object> related = content(content.get(key));
        return related == null ? null : fullEntity(related, false);
    }

    /** A row of the cards of the contents a content lists under key. */
    private Map<String, Object> list(Map<String, Object> content, String key, String name, String subType) throws IOException {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("discriminator", "ContainerEntity");
        row.put("slug", content.get("slug") + "-" + key);
        row.put("typology", "CAROUSEL");
        row.put("subType", subType);
        row.put("name", name);
        List<Object> cards = new ArrayList<>();
        for (Object id : ids(content, key)) {
            cards.add(card(content(id)));
        }
        row.put("associatedEntities", cards);
        return row;
    }

    /** A show's seasons: its episodes grouped by their seasonNumber (1 when unset), each season holding one list of them. */
    private Map<String, Object> seasons(Map<String, Object> content) throws IOException {
        Map<Long, List<Object>> cardsBySeason = new java.util.TreeMap<>();
        for (Object id : ids(content, "episodes")) {
            Map<String, Object> episode = content(id);
            Object number = episode.get("seasonNumber");
            long season = number == null ? 1 : ((Number) number).longValue();
            cardsBySeason.computeIfAbsent(season, n -> new ArrayList<>()).add(card(episode));
        }
        List<Object> seasons = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> entry : cardsBySeason.entrySet()) {
            Map<String, Object> episodes = new LinkedHashMap<>();
            episodes.put("discriminator", "ContainerEntity");
            episodes.put("slug", content.get("slug") + "-saison-" + entry.getKey() + "-episodes");
            episodes.put("typology", "CAROUSEL");
            episodes.put("subType", "LIST");
            episodes.put("name", "Épisodes");
            episodes.put("associatedEntities", entry.getValue());
            Map<String, Object> season = new LinkedHashMap<>();
            season.put("discriminator", "VideoSeasonEntity");
            season.put("id", ((Number) content.get("id")).longValue() * 100 + entry.getKey());
            season.put("slug", content.get("slug") + "-saison-" + entry.getKey());
            season.put("typology", "VIDEO_SEASON");
            season.put("name", "Saison " + entry.getKey());
            season.put("seasonNumber", entry.getKey());
            season.put("associatedEntities", List.of(episodes));
            seasons.add(season);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("discriminator", "ContainerEntity");
        row.put("slug", content.get("slug") + "-seasons");
        row.put("typology", "CAROUSEL");
        row.put("subType", "LIST");
        row.put("name", "Saisons");
        row.put("associatedEntities", seasons);
        return row;
    }

    private static Map<String, Object> image(Map<String, Object> content) {
        return content.get("image") == null ? null : Map.of("url", content.get("image"));
    }

    static List<Object> page(List<Object> items, int offset, int count) {
        int from = Math.min(offset, items.size());
        return new ArrayList<>(items.subList(from, (int) Math.min((long) from + count, items.size())));
    }

    private static Map<String, Object> copy(Map<String, Object> item, String... without) {
        Map<String, Object> copy = new LinkedHashMap<>(item);
        for (String key : without) {
            copy.remove(key);
        }
        return copy;
    }

    private static List<Object> ids(Map<String, Object> item) {
        return ids(item, "associatedEntities");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> ids(Map<String, Object> item, String key) {
        Object ids = item.get(key);
        return ids == null ? List.of() : (List<Object>) ids;
    }

    private static String idOf(Map<String, Object> item) {
        return String.valueOf(((Number) item.get("id")).longValue());
    }

    /** The content of that id (a number), or null. */
    public Map<String, Object> content(Object id) throws IOException {
        return id == null ? null : find("contents", ((Number) id).longValue());
    }

    /** The video or live stream of that Brightcove reference id, or null. */
    public Map<String, Object> contentByReference(String referenceId) throws IOException {
        for (Map<String, Object> content : list("contents")) {
            if (referenceId.equals(content.get("referenceId"))) {
                return content;
            }
        }
        return null;
    }

    private Map<String, Object> find(String kind, long id) throws IOException {
        for (Map<String, Object> item : list(kind)) {
            if (((Number) item.get("id")).longValue() == id) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String kind) throws IOException {
        if (data == null) {
            data = (Map<String, Object>) BackendStandIn.JSON.fromJson(BackendStandIn.data("catalog.json").replace("{base}", server.baseUrl())
                    .replace("{yesterday}", java.time.LocalDate.now(java.time.ZoneId.of("America/Montreal")).minusDays(1).toString()));
        }
        return (List<Map<String, Object>>) data.get(kind);
    }

    private static int intParameter(HttpUrl url, String name, int defaultValue) {
        String value = url.queryParameter(name);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    private static MockResponse notFound(String what) {
        return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"message\":\"Not found: " + what + "\"}");
    }
}
