package app.playback.ads;

import android.webkit.JavascriptInterface;

/*
 * Media provider that a WebView calls through functions marked with JavascriptInterface.
 */

public interface MediaProvider {
    /*
     * Timeline
     */
    @JavascriptInterface public int getBufferPercentage();

    // Media duration in seconds
    @JavascriptInterface public float getDurationJS();

    // Returns a timeline time position in seconds
    @JavascriptInterface public float getPositionJS();

    // Returns a tick interval of the timeline
    @JavascriptInterface public int getTickInterval();

    /**
     * Current playback time in seconds; BaseProvider divides milliseconds by 1000.
     */
    @JavascriptInterface
    public float getCurrentPositionJS();

    // JSON with buffer, position, current time, duration and provider id
    @JavascriptInterface
    public String getWebTickData();

    /*
     *  Media loading and playback
     */

    @JavascriptInterface
    public void load(String providerId, String sourceUrl, String sourceType, String imageUrl, String extraParams, boolean live, float startTime, boolean autoStart, float initialVolume);

    // Media properties
    @JavascriptInterface
    public String getProviderId();

    /**
     * MainThreadProvider runs this later on its handler's thread, so getProviderId may still
     * return the old id just after the call.
     */
    @JavascriptInterface
    public void setProviderId(String providerId);

    /**
     * BaseProvider returns false unless a subclass overrides it.
     */
    @JavascriptInterface
    public boolean isAudioFile();

    @JavascriptInterface public void pause();
    @JavascriptInterface public void play();
    @JavascriptInterface public void setPlaybackRate(float rate);

    @JavascriptInterface public void stop();

    // Action seek and mute
    @JavascriptInterface public void seek(float position);
    /**
     * Through MainThreadProvider, seek and mute are posted and return before they take effect.
     */
    @JavascriptInterface public void mute(boolean muted);

    /*
     * Media track selection
     */

    // Actions and access track selection
    @JavascriptInterface public void setCurrentQuality(int index);
    /**
     * JSON array text; BaseProvider returns "[]" when there are no levels.
     */
    @JavascriptInterface public String getQualityLevels();

    @JavascriptInterface public void setSubtitlesTrack(int index);
    /**
     * MainThreadProvider always returns true here, whatever the provider returns.
     */
    @JavascriptInterface public boolean setFullscreen(boolean fullscreen);

    @JavascriptInterface public void setCurrentAudioTrack(int index);
    /**
     * BaseProvider returns 0 by default.
     */
    @JavascriptInterface public int getCurrentAudioTrack();
    @JavascriptInterface public String getAudioTracks();

    // Whether the media item given as JSON is supported
    @JavascriptInterface public boolean supports(String fileName);
}
