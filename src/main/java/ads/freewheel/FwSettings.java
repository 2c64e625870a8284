/*
 * Holds the ad server IDs plus optional custom key-value pairs and turns them into a flat
 * JSONObject, with the custom pairs nested under "custom".
 */
package ads.freewheel;

import ads.defaults.JsonSerializable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad server specific settings.
 */
public final class FwSettings implements JsonSerializable {
    /**
     * Network ID
     */
    public Integer networkId;
    /**
     * Server ID
     */
    public String serverId;
    /**
     * Profile ID
     */
    public String profileId;
    /**
     * Site section ID
     */
    public String sectionId;
    /**
     * ID of the media in the request
     */
    public String mediaId;

    /**
     * Optional custom key-value pairs
     */
    public Map<String, String> customParams;

    /**
     * customParams is not set here and stays null until assigned, so toJson writes no "custom"
     * entry by default.
     */
    public FwSettings(Integer networkId, String serverId, String profileId, String sectionId, String mediaId) {
        this.networkId = networkId;
        this.serverId = serverId;
        this.profileId = profileId;
        this.sectionId = sectionId;
        this.mediaId = mediaId;
    }


    /**
     * Serializes the settings; returns null if serialization fails.
     */
    @Override
    public final JSONObject toJson() {
        // With org.json, put with a null value removes the key, so any null ID, for example a null
        // serverId, is simply absent from the result.
        JSONObject constantStateAsJson = new JSONObject();
        try {
            constantStateAsJson.put("networkid", this.networkId);
            constantStateAsJson.put("serverid", this.serverId);
            constantStateAsJson.put("profileid", this.profileId);
            constantStateAsJson.put("sectionid", this.sectionId);
            constantStateAsJson.put("mediaid", this.mediaId);
            if (this.customParams != null) {
                constantStateAsJson.put("custom", new JSONObject(this.customParams));
            }
            return constantStateAsJson;
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure returns null instead of a partial object, and FwAdSchedule then omits
            // "fwsettings" through putOpt.
            return null;
        }
    }
}
