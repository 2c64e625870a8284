/*
 * Contract for turning a Video into a JSONObject through its single method, toJson.
 */
package app.video.json;

import com.brightcove.player.model.Video;

import org.json.JSONObject;

public interface VideoJsonConverter {
    JSONObject toJson(Video video);
}
