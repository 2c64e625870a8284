/*
 * Mutable holder for an audio track's name, language, group id and default and auto-select flags,
 * serialized to a JSON object with all-lowercase keys.
 */
package app.media.audio;

import ads.defaults.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioTrack implements JsonSerializable {
    public String name;
    public String language;
    public String groupId;
    public boolean defaultTrack;
    public boolean autoSelect;

    public AudioTrack() {}

    @Override
    public JSONObject toJson()
        {
            // putOpt leaves out null values, so an unset name, language or group id is simply
            // absent, while both booleans are always present.
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.putOpt("name", name);
                jsonObj.putOpt("language", language);
                jsonObj.putOpt("groupid", groupId);
                jsonObj.putOpt("defaulttrack", defaultTrack);
                jsonObj.putOpt("autoselect", autoSelect);
            } catch (JSONException e) {
                // Errors are printed rather than thrown, so callers always get an object back.
                e.printStackTrace();
            }
            return jsonObj;
        }

    public AudioTrack(String name, String language, String groupId, boolean defaultTrack, boolean autoSelect) {
        this.name = name;
        this.language = language;
        this.groupId = groupId;
        this.defaultTrack = defaultTrack;
        this.autoSelect = autoSelect;
    }
}
