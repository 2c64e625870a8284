/*
 * Runnable posted by MainThreadProvider.setPlaybackRate that passes the stored rate to the wrapped
 * provider's setPlaybackRate on the handler's thread.
 */
package app.playback.ads;

public final class SetPlaybackRateTask implements Runnable {
    public final MainThreadProvider provider;
    public final float playbackRate;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        float rate = this.playbackRate;
        MediaProvider p = provider.provider;
        p.setPlaybackRate(rate);
    }

    public SetPlaybackRateTask(MainThreadProvider provider, float playbackRate) {
        this.provider = provider;
        this.playbackRate = playbackRate;
    }
}
