/*
 * Holds one ad break and converts it to and from a JSON object whose keys are id, item, breakid
 * and timeoffset.
 */
package ads.model;

import ads.defaults.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad break with its id, playlist item, break id and time offset.
 */
@SuppressWarnings("WeakerAccess")
public class AdBreak implements JsonSerializable {

    public String id, breakId, timeOffset;
    public Integer item;

    public AdBreak(String id, Integer item, String breakId, String timeOffset) {
        this.id = id;
        this.item = item;
        this.breakId = breakId;
        this.timeOffset = timeOffset;
    }

    public static AdBreak fromJson(JSONObject adBreakInfo) throws JSONException {
        // id and item are optional and stay null when absent; breakid and timeoffset are required,
        // and getString throws JSONException if either is missing.
        String id = adBreakInfo.optString("id", null);
        Integer item = adBreakInfo.has("item") ? adBreakInfo.getInt("item") : null;
        String breakId = adBreakInfo.getString("breakid");
        String timeOffset = adBreakInfo.getString("timeoffset");

        return new AdBreak(id, item, breakId, timeOffset);
    }

    public JSONObject toJson() {
        JSONObject jsonAdBreak = new JSONObject();
        // putOpt skips null values, so optional fields left null are omitted rather than written
        // as JSON null.
        try {
            /* Populate the Object */
            jsonAdBreak.putOpt("id", id);
            jsonAdBreak.putOpt("item", item);
            jsonAdBreak.putOpt("breakid", breakId);
            jsonAdBreak.putOpt("timeoffset", timeOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonAdBreak;

    }

}
