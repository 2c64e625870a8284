/*
 * Runnable posted by MainThreadProvider.seek that passes the stored position to the wrapped
 * provider's seek on the handler's thread.
 */
package app.playback.ads;

public final class SeekTask implements Runnable {
    public final MainThreadProvider provider;
    public final float position;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        float position = this.position;
        MediaProvider p = provider.provider;
        p.seek(position);
    }

    public SeekTask(MainThreadProvider provider, float position) {
        this.provider = provider;
        this.position = position;
    }
}
