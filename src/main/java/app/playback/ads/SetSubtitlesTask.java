/*
 * Runnable posted by MainThreadProvider.setSubtitlesTrack that passes the stored track index to
 * the wrapped provider on the handler's thread.
 */
package app.playback.ads;

public final class SetSubtitlesTask implements Runnable {
    public final MainThreadProvider provider;
    public final int subtitlesTrack;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        int index = subtitlesTrack;
        MediaProvider p = provider.provider;
        p.setSubtitlesTrack(index);
    }

    public SetSubtitlesTask(MainThreadProvider provider, int subtitlesTrack) {
        this.provider = provider;
        this.subtitlesTrack = subtitlesTrack;
    }
}
