/*
 * Base media provider that supplies the MediaProvider calls shared by all providers. load stores
 * the source, normalises its URL scheme and parses extra JSON parameters. The seconds-based
 * getters divide the subclass's millisecond values by 1000, and getWebTickData joins them into one
 * JSON string. Actions such as play, pause, seek and mute do nothing, and the track queries return
 * empty defaults. Subclasses override only what they support and must supply the millisecond
 * getters, the playback state and the abstract track and fullscreen setters.
 */
package app.playback.ads;

import android.webkit.JavascriptInterface;

import app.ads.config.PlayerConfig;
import app.ads.model.AdCoordinatesEvent;
import app.media.playlists.MediaTrack2;
import ads.player.PlayerHost;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import player.support.MediaUtils;

public abstract class BaseProvider implements MediaProvider {

    public PlayerHost session;
    public PlayerConfig playlistItem;

    /**
     * Scheme, with its colon, that is put in front of protocol-relative URLs; load replaces it
     * with the scheme of the last absolute http or https URL it was given.
     */
    public String defaultScheme = "http:";
    public String sourceUrl;
    public boolean live;
    public Map<String, String> params;
    public String imageUrl;
    public boolean autoStart;

    /**
     * Int form of the source type string, as returned by MediaUtils.streamTypeOf in load.
     */
    public int sourceType;
    public String providerId;

    public BaseProvider(PlayerConfig playerConfig) {
        this.playlistItem = playerConfig;
    }

    public void setPlaylistItem(PlayerConfig playerConfig) {
        this.playlistItem = playerConfig;
    }

    @Override
    public void load(String providerId, String sourceUrl, String sourceType, String imageUrl, String paramsJson, boolean isLive, float startTime, boolean autoStart, float initialVolume) {
        this.imageUrl = imageUrl;
        this.autoStart = autoStart;
        this.providerId = providerId;
        this.sourceType = MediaUtils.streamTypeOf(sourceType);

        if(sourceUrl.startsWith("//"))
            sourceUrl = defaultScheme + sourceUrl;
        else if (sourceUrl.startsWith("http://") || sourceUrl.startsWith("https://"))
            this.defaultScheme = sourceUrl.substring(0, sourceUrl.indexOf("://") + 1);

        this.sourceUrl = sourceUrl;
        this.live = isLive;

        // Stays null when no parameters are given, when the string is "undefined" or when the
        // JSONObject constructor rejects it.
        Map<String, String> params = null;

        // Extra parameters arrive as a JSON object string
        if (paramsJson != null && !paramsJson.equals("undefined")) {

            try {
                JSONObject paramsObj = new JSONObject(paramsJson);
                // params is assigned before the loop, so a JSONException thrown while reading
                // values keeps the keys read so far.
                params = new HashMap<String, String>();
                Iterator<String> keys = paramsObj.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, paramsObj.getString(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.params = params;
    }

    @Override
    public float getCurrentPositionJS() {
        // Milliseconds to seconds, e.g. 1500 ms gives 1.5f; getDurationJS and getPositionJS
        // convert the same way.
        return getCurrentPositionMs() / 1000f;
    }

    @Override
    public float getDurationJS() {
        return getDurationMs() / 1000f;
    }

    @Override
    public float getPositionJS() {
        return getPositionMs() / 1000f;
    }

    public abstract long getPositionMs();

    @Override
    public String getAudioTracks() {
        return "[]";
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getCurrentAudioTrack() {
        return 0;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getQualityLevels() {
        return "[]";
    }

    @Override
    public final int getTickInterval() {
        // Fixed at 100 and final, so subclasses cannot change it.
        return 100;
    }

    public abstract long getDurationMs();

    public abstract long getCurrentPositionMs();

    @Override
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public abstract AdCoordinatesEvent getPlaybackState();

    @Override
    public String getWebTickData() {
        // Builds the JSON by hand, e.g.
        // {"bufferPercent":0,"position":1.5,"currentTime":1.5,"duration":60.0,"providerId":"p1"};
        // a null id appears as the quoted text "null".
        StringBuilder jsonString = new StringBuilder();
        jsonString.append("{");
        jsonString.append("\"bufferPercent\":").append(getBufferPercentage()).append(",");
        jsonString.append("\"position\":").append(getPositionJS()).append(",");
        jsonString.append("\"currentTime\":").append(getCurrentPositionJS()).append(",");
        jsonString.append("\"duration\":").append(getDurationJS()).append(",");
        jsonString.append("\"providerId\":").append("\"").append(getProviderId()).append("\"");
        jsonString.append("}");
        return jsonString.toString();
    }
    @Override
    public boolean isAudioFile() {
        return false;
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean supports(String fileName) {
        // The argument is a JSON media item. It is supported when MediaTrack2.fromJson yields a
        // non-null type; malformed JSON prints the trace and returns false.
        try {
            JSONObject jsonObject = new JSONObject(fileName);
            MediaTrack2 mediaData = MediaTrack2.fromJson(jsonObject);
            return mediaData.type != null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void seek(float position) {
    }

    @Override
    @JavascriptInterface
    public abstract void setCurrentAudioTrack(int index);

    @Override
    @JavascriptInterface
    public abstract void setCurrentQuality(int index);

    @Override
    @JavascriptInterface
    public abstract boolean setFullscreen(boolean fullscreen);

    @Override
    public void setPlaybackRate(float rate) {
    }

    @Override
    @JavascriptInterface
    public abstract void setSubtitlesTrack(int index);

    @Override
    public void mute(boolean muted) {
    }
}
