// Backend stand-in, search part: plays Algolia's multi-query endpoint (POST /1/indexes/*/queries)
// over an index built from the catalogue's contents (videos as VideoDetails records, shows as
// SeriesDetails). Each query really filters it: the words of "query" must all appear in the title,
// the show name or the slug; "filters" is a chain of attribute:value and attribute:low TO high
// joined by AND; hitsPerPage and page cut the hits.
package standin;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Search {
    static final String QUERIES = "/1/indexes/*/queries";
    private final BackendStandIn server;

    Search(BackendStandIn server) {
        this.server = server;
    }

    @SuppressWarnings("unchecked")
    MockResponse queries(RecordedRequest request) throws IOException {
        if (!server.config("search", "appId").equals(request.getHeader("X-Algolia-Application-Id"))
                || !server.config("search", "apiKey").equals(request.getHeader("X-Algolia-API-Key"))) {
            return BackendStandIn.error(403, "Invalid Application-ID or API key");
        }
        Map<String, Object> body = (Map<String, Object>) BackendStandIn.JSON.fromJson(request.getBody().readUtf8());
        List<Object> results = new ArrayList<>();
        for (Object each : (List<Object>) body.get("requests")) {
            Map<String, Object> query = (Map<String, Object>) each;
            results.add(search(String.valueOf(query.get("indexName")), params(String.valueOf(query.get("params")))));
        }
        return BackendStandIn.json(Map.of("results", results));
    }

    private Map<String, Object> search(String index, Map<String, String> params) throws IOException {
        String text = params.getOrDefault("query", "");
        String filters = params.getOrDefault("filters", "");
        int perPage = Integer.parseInt(params.getOrDefault("hitsPerPage", "20"));
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        List<Map<String, Object>> matches = new ArrayList<>();
        // Every index name searches the same catalogue records here, whereas in Algolia each index
        // holds its own records.
        for (Map<String, Object> record : records()) {
            if (matchesText(record, text) && matchesFilters(record, filters)) {
                matches.add(record);
            }
        }
        List<Map<String, Object>> hits = matches.subList(Math.min(page * perPage, matches.size()), Math.min((page + 1) * perPage, matches.size()));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("hits", hits);
        result.put("nbHits", matches.size());
        result.put("page", page);
        result.put("nbPages", (matches.size() + perPage - 1) / perPage);
        result.put("hitsPerPage", perPage);
        result.put("processingTimeMS", 1);
        result.put("query", text);
        // Always empty here, while Algolia echoes the query's parameters.
        result.put("params", "");
        result.put("index", index);
        return result;
    }

    /** The index: one record per video and show of the catalogue. */
    List<Map<String, Object>> records() throws IOException {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> content : server.catalog.list("contents")) {
            Object typology = content.get("typology");
            if (!"VIDEO".equals(typology) && !"VIDEO_SHOW".equals(typology)) {
                continue;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("objectID", String.valueOf(content.get("id")));
            record.put("contentType", "VIDEO".equals(typology) ? "VideoDetails" : "SeriesDetails");
            record.put("title", content.get("name"));
            record.put("image", content.get("image"));
            record.put("slug", content.get("slug"));
            Map<String, Object> channel = content.get("channel") == null ? null : server.catalog.content(content.get("channel"));
            record.put("channel", channel == null ? null : channel.get("name"));
            Map<String, Object> show = content.get("show") == null ? null : server.catalog.content(content.get("show"));
            record.put("showname", show == null ? content.get("name") : show.get("name"));
            record.put("duration", content.get("durationMillis"));
            record.put("videoSubTypology", content.get("subTypology"));
            if (content.get("activationDate") != null) {
                record.put("publicationTimestamp", OffsetDateTime.parse((String) content.get("activationDate")).toInstant().toEpochMilli());
            }
            records.add(record);
        }
        return records;
    }

    private static boolean matchesText(Map<String, Object> record, String text) {
        String haystack = (record.get("title") + " " + record.get("showname") + " " + record.get("slug")).toLowerCase(Locale.CANADA_FRENCH);
        for (String word : text.toLowerCase(Locale.CANADA_FRENCH).split("\\s+")) {
            // Each word must appear as a plain substring, with no typo tolerance or relevance
            // ranking as in Algolia, so hits stay in catalogue order.
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesFilters(Map<String, Object> record, String filters) {
        // Only AND chains are split here; the OR, NOT and parentheses that Algolia's filter syntax
        // allows are not handled.
        for (String condition : filters.trim().isEmpty() ? new String[0] : filters.split(" AND ")) {
            int colon = condition.indexOf(':');
            String attribute = condition.substring(0, colon).trim();
            String value = condition.substring(colon + 1).trim();
            Object actual = record.get(attribute);
            if (value.contains(" TO ")) {
                String[] range = value.split(" TO ");
                if (!(actual instanceof Number) || ((Number) actual).doubleValue() < Double.parseDouble(range[0].trim())
                        || ((Number) actual).doubleValue() > Double.parseDouble(range[1].trim())) {
                    return false;
                }
            } else if (actual == null || !String.valueOf(actual).equals(value.replace("\"", ""))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
