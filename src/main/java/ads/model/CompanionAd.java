/*
 * Parses a companion ad from JSON, returning null when a required key is missing or has the wrong
 * type.
 */
package ads.model;

import com.longtailvideo.jwplayer.media.ads.AdCompanionType;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.defaults.AdDefaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompanionAd {

    public CompanionAd(String click, int height, int width, String resource, AdCompanionType creativeType, List<String> creativeViewUrl) {
        this.creativeViewUrls = creativeViewUrl;
    }

    public static CompanionAd fromJson(JSONObject json) {
        try {
            // click, resource, height and width are required; any getString or getInt failure
            // throws JSONException and ends in the null return below.
            String click = json.getString("click");

            String resource = json.getString("resource");

            // source
            AdSource client = AdDefaults.DEFAULT_SOURCE;

            // type
            String type = json.optString("type");

            // A missing or empty type falls back to HTML; any other value is uppercased with
            // Locale.US and must name an AdCompanionType constant, or valueOf throws
            // IllegalArgumentException, which this method does not catch.
            AdCompanionType adType = type.isEmpty()
                    ? AdDefaults.DEFAULT_COMPANION_TYPE
                    : AdCompanionType.valueOf(type.toUpperCase(Locale.US));

            int height = json.getInt("height");

            int width = json.getInt("width");

            List<String> creativeViews = null;
            if (json.has("creativeview")) {
                creativeViews = new ArrayList<String>();
                JSONArray ary = json.getJSONArray("creativeview");
                for (int i = 0; i < ary.length(); i++) {
                    creativeViews.add(ary.getString(i));
                }
            }
            // An absent creativeview key yields an empty immutable list rather than null.
            if (creativeViews == null)
                creativeViews = Collections.emptyList();

            return new CompanionAd(click, height, width, resource, adType, creativeViews);
        } catch (JSONException e) {
            return null;
        }
    }

    public List<String> creativeViewUrls;

}
