/*
 * Central defaults and small JSON helpers for ad configuration: the parse methods fall back to
 * fixed default enum values when a key is absent or empty, and toJsonArray serializes a list of
 * JsonSerializable items in order.
 */
package ads.defaults;

import android.text.TextUtils;

import com.longtailvideo.jwplayer.media.ads.AdCompanionType;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static and constant values used for Advertisement.
 */
public final class AdDefaults {

    public static final AdSource DEFAULT_SOURCE = AdSource.VAST;
    public static final AdPosition DEFAULT_POSITION = AdPosition.UNKNOWN;
    public static final AdCompanionType DEFAULT_COMPANION_TYPE = AdCompanionType.HTML;

    public static AdSource parseSource(JSONObject data) {
        String client = data.optString("client");
        // optString yields an empty string for a missing key, so both an absent client and an
        // empty one give VAST.
        return TextUtils.isEmpty(client) ? DEFAULT_SOURCE : AdSource.valueByName(client);
    }

    public static JSONArray toJsonArray(List<? extends JsonSerializable> list) {
        // Null in gives null out, so callers using putOpt can omit the key instead of writing an
        // empty array; an empty list gives an empty array.
        if (list == null) {
            return null;
        }
        JSONArray jsonAdSchedule = new JSONArray();
        for (JsonSerializable elem : list) {
            jsonAdSchedule.put(elem.toJson());
        }
        return jsonAdSchedule;
    }

    public static AdPosition parsePosition(JSONObject item) {
        String ps = item.optString("adposition");
        // Locale.US keeps uppercasing independent of the device locale; a value that names no
        // AdPosition constant makes valueOf throw IllegalArgumentException.
        return ps.isEmpty() ? DEFAULT_POSITION : AdPosition.valueOf(ps.toUpperCase(Locale.US));
    }
}
