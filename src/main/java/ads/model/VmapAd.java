/*
 * Holds a VMAP schedule entry's type, offset and optional AdBreak, and serializes them to JSON.
 */
package ads.model;

import ads.defaults.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VMAP ad view on a schedule.
 */
@SuppressWarnings("WeakerAccess")
public class VmapAd implements JsonSerializable {

    public String type;

    public String offset;

    public AdBreak vmap;

    public VmapAd(String type, String offset, AdBreak vmap) {
        this.type = type;
        this.offset = offset;
        this.vmap = vmap;
    }

    public JSONObject toJson() {
        JSONObject jsonVmapAd = new JSONObject();
        try {
            /* Populate the Object */
            jsonVmapAd.putOpt("type", type);
            jsonVmapAd.putOpt("offset", offset);
            // The break is nested as its own JSON object under vmap only when set; a null type or
            // offset is dropped by putOpt.
            if (vmap != null) {
                jsonVmapAd.put("vmap", vmap.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonVmapAd;
    }

}
