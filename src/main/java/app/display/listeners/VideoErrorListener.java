/*
 * Forwards MediaPlayer errors, with their codes i and i2, to the display component's a method.
 */
package app.display.listeners;

import android.media.MediaPlayer;

import com.brightcove.player.display.VideoDisplayComponent;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoDisplayComponent displayComponent;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        this.displayComponent.a(mediaPlayer, i, i2);
        // Returning false tells Android the error was not handled, so MediaPlayer goes on to call
        // its OnCompletionListener.
        return false;
    }

    public VideoErrorListener(VideoDisplayComponent videoDisplayComponent) {
        this.displayComponent = videoDisplayComponent;
    }
}
