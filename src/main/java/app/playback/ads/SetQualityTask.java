/*
 * Runnable posted by MainThreadProvider.setCurrentQuality that passes the stored index to the
 * wrapped provider on the handler's thread.
 */
package app.playback.ads;

public final class SetQualityTask implements Runnable {
    public final MainThreadProvider provider;
    public final int quality;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        int q = quality;
        MediaProvider p = provider.provider;
        p.setCurrentQuality(q);
    }

    public SetQualityTask(MainThreadProvider provider, int quality) {
        this.provider = provider;
        this.quality = quality;
    }
}
