/*
 * Routes every MediaProvider call to the BaseProvider registered for the active type, so callers
 * can switch providers by changing activeType without replacing this object. Each call looks the
 * provider up again, so a new activeType takes effect on the next call. A provider must be
 * registered under activeType first. Otherwise getCurrentProvider returns null and every
 * forwarding method throws a NullPointerException.
 */
package app.playback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Forwards calls to the active provider
 */
public final class ProviderSelector implements MediaProvider {
    /**
     * Providers keyed by type; the map starts empty and is filled through this public field.
     */
    public final Map<com.longtailvideo.jwplayer.core.b.f, BaseProvider> providers;
    /**
     * Selects which entry the forwarding methods use; nothing checks that the map holds an entry
     * for it.
     */
    public com.longtailvideo.jwplayer.core.b.f activeType;

    public ProviderSelector(com.longtailvideo.jwplayer.core.b.f activeType) {
        this.activeType = activeType;
        this.providers = new HashMap<com.longtailvideo.jwplayer.core.b.f, BaseProvider>();
    }

    /**
     * Returns null for a type with no entry.
     */
    public final BaseProvider getProviderFor(com.longtailvideo.jwplayer.core.b.f type) {
        return providers.get(type);
    }

    /**
     * True only when activeType is the CAST_PROVIDER constant itself, compared with ==.
     */
    public final boolean isCastProvider() {
        com.longtailvideo.jwplayer.core.b.f activeType = this.activeType;
        return activeType == com.longtailvideo.jwplayer.core.b.f.CAST_PROVIDER;
    }

    public final BaseProvider getCurrentProvider() {
        return getProviderFor(this.activeType);
    }

    @Override
    public final String getAudioTracks() {
        return this.getCurrentProvider().getAudioTracks();
    }

    @Override
    public final int getBufferPercentage() {
        return this.getCurrentProvider().getBufferPercentage();
    }

    @Override
    public final int getCurrentAudioTrack() {
        return this.getCurrentProvider().getCurrentAudioTrack();
    }

    @Override
    public final float getCurrentPositionJS() {
        return this.getCurrentProvider().getCurrentPositionJS();
    }

    @Override
    public final float getDurationJS() {
        return this.getCurrentProvider().getDurationJS();
    }

    @Override
    public final float getPositionJS() {
        return this.getCurrentProvider().getPositionJS();
    }

    @Override
    public final String getProviderId() {
        return this.getCurrentProvider().getProviderId();
    }

    @Override
    public final String getQualityLevels() {
        return this.getCurrentProvider().getQualityLevels();
    }

    @Override
    public final int getTickInterval() {
        // Always 100 while a BaseProvider is active, since BaseProvider.getTickInterval is final.
        return this.getCurrentProvider().getTickInterval();
    }

    @Override
    public final String getWebTickData() {
        // Uses the same keys in the same order as BaseProvider.getWebTickData, but builds them
        // from the active provider's separate getters and looks that provider up once per field.
        StringBuilder jsonString = new StringBuilder();
        jsonString.append("{");
        jsonString.append("\"bufferPercent\":")
                  .append(this.getCurrentProvider().getBufferPercentage())
                  .append(",");
        jsonString.append("\"position\":")
                  .append(this.getCurrentProvider().getPositionJS())
                  .append(",");
        jsonString.append("\"currentTime\":")
                  .append(this.getCurrentProvider().getCurrentPositionJS())
                  .append(",");
        jsonString.append("\"duration\":")
                  .append(this.getCurrentProvider().getDurationJS())
                  .append(",");
        jsonString.append("\"providerId\":")
                  .append("\"")
                  .append(this.getCurrentProvider().getProviderId())
                  .append("\"");
        jsonString.append("}");
        return jsonString.toString();
    }

    @Override
    public final boolean isAudioFile() {
        return this.getCurrentProvider().isAudioFile();
    }

    @Override
    public final void load(String providerId, String sourceUrl, String sourceType, String imageUrl, String extraParams, boolean live, float startTime, boolean autoStart, float initialVolume) {
        // The source is stored in whichever provider is active now; changing activeType later does
        // not carry it over to another provider.
        this.getCurrentProvider().load(providerId, sourceUrl, sourceType, imageUrl, extraParams, live, startTime, autoStart, initialVolume);
    }

    @Override
    public final void mute(boolean muted) {
        this.getCurrentProvider().mute(muted);
    }

    @Override
    public final void pause() {
        this.getCurrentProvider().pause();
    }

    @Override
    public final void play() {
        this.getCurrentProvider().play();
    }

    @Override
    public final void seek(float position) {
        this.getCurrentProvider().seek(position);
    }

    @Override
    public final void setCurrentAudioTrack(int index) {
        this.getCurrentProvider().setCurrentAudioTrack(index);
    }

    @Override
    public final void setCurrentQuality(int index) {
        this.getCurrentProvider().setCurrentQuality(index);
    }

    @Override
    public final boolean setFullscreen(boolean fullscreen) {
        // Returns the active provider's result directly, unlike MainThreadProvider.setFullscreen,
        // which answers true without waiting.
        return this.getCurrentProvider().setFullscreen(fullscreen);
    }

    @Override
    public final void setPlaybackRate(float rate) {
        this.getCurrentProvider().setPlaybackRate(rate);
    }

    @Override
    public final void setProviderId(String providerId) {
        // Changes the id only on the active provider; the other registered providers keep theirs.
        this.getCurrentProvider().setProviderId(providerId);
    }

    @Override
    public final void setSubtitlesTrack(int index) {
        this.getCurrentProvider().setSubtitlesTrack(index);
    }

    @Override
    public final void stop() {
        this.getCurrentProvider().stop();
    }

    @Override
    public final boolean supports(String fileName) {
        return this.getCurrentProvider().supports(fileName);
    }
}
