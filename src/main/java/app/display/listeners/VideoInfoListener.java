/*
 * Stateless MediaPlayer info listener shared through INSTANCE. It passes each info callback to the
 * static VideoDisplayComponent.b.
 */
package app.display.listeners;

import android.media.MediaPlayer;

import com.brightcove.player.display.VideoDisplayComponent;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public static final VideoInfoListener INSTANCE = new VideoInfoListener();

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        VideoDisplayComponent.b(mediaPlayer, i, i2);
        // Returning true tells Android that the info was handled.
        return true;
    }
}
