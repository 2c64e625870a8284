/*
 * Runnable posted by MainThreadProvider.setCurrentAudioTrack that passes the stored index to the
 * wrapped provider on the handler's thread.
 */
package app.playback.ads;

public final class SetAudioTrackTask implements Runnable {
    public final MainThreadProvider provider;
    public final int audioTrack;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        int index = audioTrack;
        MediaProvider p = provider.provider;
        p.setCurrentAudioTrack(index);
    }

    public SetAudioTrackTask(MainThreadProvider provider, int audioTrack) {
        this.provider = provider;
        this.audioTrack = audioTrack;
    }
}
