package ads.defaults;

import org.json.JSONObject;

/**
 * For serializing custom classes to JSON.
 */
public interface JsonSerializable {

    /**
     * Builds this object's JSON form; AdConfig's version returns null when a put fails.
     */
    JSONObject toJson();

}
