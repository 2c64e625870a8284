/*
 * Bridges WebView calls to a MediaProvider across threads. Action methods post a Runnable to the
 * handler and return at once; the Runnable is a task object holding the arguments, or a method
 * reference. Plain getters read the provider directly on the calling thread. getWebTickData is the
 * one call that both posts and blocks, waiting on a latch until WebTickDataTask has stored its
 * result. Posts from one thread reach the handler's queue in order, so a load posted before play
 * reaches the provider first.
 */
package app.playback.ads;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.util.concurrent.CountDownLatch;

/**
 * Forwards javascript calls to the provider on the handler's thread
 */
public final class MainThreadProvider implements MediaProvider {
    /**
     * The wrapped provider. The tasks call it through this field, so they reach it directly
     * instead of posting again.
     */
    public final MediaProvider provider;
    public final Handler handler;

    public MainThreadProvider(Handler handler, MediaProvider provider) {
        this.handler = handler;
        this.provider = provider;
    }

    /**
     * Unlike the actions, this getter and the other plain getters run on the caller's thread, not
     * the handler's.
     */
    @Override
    public @JavascriptInterface String getAudioTracks() {
        return provider.getAudioTracks();
    }

    @Override
    public @JavascriptInterface int getBufferPercentage() {
        return provider.getBufferPercentage();
    }

    @Override
    public @JavascriptInterface int getCurrentAudioTrack() {
        return provider.getCurrentAudioTrack();
    }

    @Override
    public @JavascriptInterface float getCurrentPositionJS() {
        return provider.getCurrentPositionJS();
    }

    @Override
    public @JavascriptInterface float getDurationJS() {
        return provider.getDurationJS();
    }

    @Override
    public @JavascriptInterface float getPositionJS() {
        return provider.getPositionJS();
    }

    @Override
    public @JavascriptInterface String getProviderId() {
        return provider.getProviderId();
    }

    @Override
    public @JavascriptInterface String getQualityLevels() {
        return provider.getQualityLevels();
    }

    @Override
    public @JavascriptInterface int getTickInterval() {
        return provider.getTickInterval();
    }

    @Override
    public @JavascriptInterface String getWebTickData() {
        // The provider is wrapped so that WebTickDataTask can reach it through the ProviderTarget
        // type.
        ProviderWrapper target = new ProviderWrapper(provider);
        // A one-element array lets the task hand its string back to this thread.
        String[] results = new String[1];

        // Waits until the handler's thread has produced the tick data
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(new WebTickDataTask(results, target, latch));

        try {
            // If interrupted, the stack trace is printed and results[0] may still be null when it
            // is returned.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return results[0];
    }

    @Override
    public @JavascriptInterface boolean isAudioFile() {
        return provider.isAudioFile();
    }

    @Override
    public @JavascriptInterface void load(String providerId, String sourceUrl, String sourceType, String imageUrl, String extraParams, boolean live, float startTime, boolean autoStart, float initialVolume) {
        // Only the arguments are captured here, so this returns before the provider starts
        // loading.
        handler.post(new LoadTask(this, providerId, sourceUrl, sourceType, imageUrl, extraParams, live, startTime, autoStart, initialVolume));
    }

    @Override
    public @JavascriptInterface void mute(boolean muted) {
        handler.post(new MuteTask(this, muted));
    }

    @Override
    public @JavascriptInterface void pause() {
        MediaProvider p = provider;
        // Actions without arguments are posted as method references on the wrapped provider rather
        // than as task objects.
        handler.post(p::pause);
    }

    @Override
    public @JavascriptInterface void play() {
        MediaProvider p = provider;
        handler.post(p::play);
    }

    @Override
    public @JavascriptInterface void seek(float position) {
        handler.post(new SeekTask(this, position));
    }

    @Override
    public @JavascriptInterface void setCurrentAudioTrack(int index) {
        handler.post(new SetAudioTrackTask(this, index));
    }

    @Override
    public @JavascriptInterface void setCurrentQuality(int quality) {
        handler.post(new SetQualityTask(this, quality));
    }

    @Override
    public @JavascriptInterface boolean setFullscreen(boolean fullscreen) {
        // Returns true at once, before the posted task runs, so the provider's own result never
        // reaches the caller.
        handler.post(new SetFullscreenTask(this, fullscreen));
        return true;
    }

    @Override
    public @JavascriptInterface void setPlaybackRate(float rate) {
        handler.post(new SetPlaybackRateTask(this, rate));
    }

    @Override
    public @JavascriptInterface void setProviderId(String providerId) {
        // The id changes later on the handler's thread, so a getProviderId call made right after
        // this may still return the old id.
        handler.post(new SetProviderIdTask(this, providerId));
    }

    @Override
    public @JavascriptInterface void setSubtitlesTrack(int index) {
        handler.post(new SetSubtitlesTask(this, index));
    }

    @Override
    public @JavascriptInterface void stop() {
        MediaProvider p = provider;
        handler.post(p::stop);
    }

    @Override
    public @JavascriptInterface boolean supports(String fileName) {
        return provider.supports(fileName);
    }

    /**
     * Marker type with no members; ProviderWrapper implements it, and WebTickDataTask casts it
     * back to ProviderWrapper.
     */
    public interface ProviderTarget {
    }
}
