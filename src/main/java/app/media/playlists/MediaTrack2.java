/*
 * Media track descriptor holding a file, label, default flag, media type and optional HTTP
 * headers, converted to and from JSON. fromJson requires a file. It takes the type from an
 * explicit type field when that names a known MediaType, and otherwise infers it from the file
 * extension through guessMediaType, which also relies on parseMediaType. The copy constructor
 * duplicates the header map, while the field constructor keeps the caller's map.
 */
package app.media.playlists;

import com.longtailvideo.jwplayer.media.playlists.MediaType;

import ads.defaults.JsonSerializable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaTrack2 implements JsonSerializable{

    public MediaType type;
    public String file;
    public String label;
    public Map<String, String> httpHeaders;
    public boolean isDefault;

    public MediaTrack2(){}

    public MediaTrack2(MediaTrack2 track)
    {
        file = track.file;
        label = track.label;
        isDefault = track.isDefault;
        type = track.type;
        Map<String, String> otherHeaders = track.httpHeaders;
        Map<String, String> headers = null;
        // A null header map stays null rather than becoming empty; a non-null map is copied entry
        // by entry, so later edits to one track's headers don't reach the other.
        if (otherHeaders != null) {
            headers = new HashMap<>();
            for (Map.Entry<String,String> entry : otherHeaders.entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        this.httpHeaders = headers;
    }

    public MediaTrack2(String file, String label, boolean isDefault, MediaType type, Map<String, String> httpHeaders)
    {
        this.file = file;
        this.label = label;
        this.isDefault = isDefault;
        this.type = type;
        this.httpHeaders = httpHeaders;
    }

    public static MediaTrack2 fromJson(JSONObject trackObj) throws JSONException
    {
        // getString throws JSONException when file is absent, so a track without a file cannot be
        // parsed.
        String file = trackObj.getString("file");

        String label = trackObj.optString("label", null);
        boolean isDefault = trackObj.optBoolean("default", false);

        MediaType type;
        if (trackObj.has("type")) {
            // An unrecognized type string falls back to the extension guess; the uppercasing does
            // not affect the match, because parseMediaType compares ignoring case.
            type = parseMediaType(trackObj.getString("type").toUpperCase(Locale.US));
            if (type == null) {
                type = guessMediaType(file);
            }
        } else {
            type = guessMediaType(file);
        }

        Map<String, String> headers = null;
        // Without an httpheaders key the map stays null; with one, each entry is copied into a new
        // map.
        if (trackObj.has("httpheaders")) {
            headers = new HashMap<>();
            JSONObject headersObj = trackObj.getJSONObject("httpheaders");
            for (Iterator<String> iter = headersObj.keys(); iter.hasNext();) {
                String key = iter.next();
                headers.put(key, headersObj.getString(key));
            }
        }

        MediaTrack2 mediaTrack = new MediaTrack2(file, label, isDefault, type, headers);
        return mediaTrack;
    }

    public static MediaType guessMediaType(String file) {
        MediaType type = null;
        final Pattern extensionPattern = Pattern.compile("^[^?#]+\\.([a-zA-Z0-9_]+)[?#]?.*$");
        Matcher matcher = extensionPattern.matcher(file);
        if (matcher.find()) {
            type = parseMediaType(matcher.group(1).toUpperCase());
        }
        return type;
    }

    public static MediaType parseMediaType(String typeStr) {
        MediaType type = null;
        // m3u8 and the application/x-mpegurl MIME string map to HLS before the enum scan; any
        // other string must equal a MediaType name ignoring case, otherwise null is returned.
        if (("m3u8".equalsIgnoreCase(typeStr) || "application/x-mpegurl".equalsIgnoreCase(typeStr))) {
            type = MediaType.HLS;
        } else {
            for (MediaType t : MediaType.values()) {
                if (t.name().equalsIgnoreCase(typeStr)) {
                    type = t;
                    break;
                }
            }
        }
        return type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.putOpt("file", file);
            jsonObj.putOpt("label", label);
            // put is used instead of putOpt, so default is always written, even when false.
            jsonObj.put("default", isDefault);
            jsonObj.putOpt("type", type != null ? this.type.toString().toLowerCase(Locale.US) : null);

            JSONObject headersJson = null;
            if (httpHeaders != null) {
                // new JSONObject(Map) copies the header entries. When the headers are null, put
                // with a null value leaves the httpheaders key out.
                headersJson = new JSONObject(httpHeaders);
            }
            jsonObj.put("httpheaders", headersJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }
}
