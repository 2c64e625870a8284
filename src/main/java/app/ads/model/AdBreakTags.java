/*
 * Ad break description built either from explicit values or from a JSON object with item, breakid,
 * tags and offset keys.
 */
package app.ads.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBreakTags {
    public AdBreakTags(int ad_id, String ad_break_id, ArrayList<String> tags, String schedule) {
    }

    public AdBreakTags(JSONObject jsonObject) {
        // Reads the break fields; the parsed values are not kept.
        ArrayList<String> tagsArrayList = new ArrayList<String>();

        // getInt, getString and getJSONArray throw JSONException when a key is missing or cannot
        // be converted, which stops reading at that key. The exception is printed and construction
        // still completes normally.
        try {
            int itemId = jsonObject.getInt("item");

            String breakId = jsonObject.getString("breakid");
            JSONArray tagsArray = jsonObject.getJSONArray("tags");

            String offset = jsonObject.getString("offset");

            for (int i=0; i < tagsArray.length(); i++) {
                tagsArrayList.add(tagsArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
