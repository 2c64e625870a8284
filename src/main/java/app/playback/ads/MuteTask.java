/*
 * Runnable posted by MainThreadProvider.mute that passes the stored flag to the wrapped provider's
 * mute on the handler's thread.
 */
package app.playback.ads;

public final class MuteTask implements Runnable {
    public final MainThreadProvider provider;
    public final boolean muted;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        boolean mute = this.muted;
        MediaProvider p = provider.provider;
        p.mute(mute);
    }

    public MuteTask(MainThreadProvider provider, boolean muted) {
        this.provider = provider;
        this.muted = muted;
    }
}
