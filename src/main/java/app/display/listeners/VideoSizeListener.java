/*
 * Forwards MediaPlayer video size changes to the display component's emitVideoSize, with i as the
 * width and i2 as the height.
 */
package app.display.listeners;

import android.media.MediaPlayer;

import com.brightcove.player.display.VideoDisplayComponent;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoDisplayComponent displayComponent;

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        // Zero sizes are not reported.
        if (i != 0 && i2 != 0) {
            // For example, 1280 by 720 is forwarded, while 1280 by 0 or 0 by 720 is dropped.
            this.displayComponent.emitVideoSize(i, i2);
        }
    }

    public VideoSizeListener(VideoDisplayComponent videoDisplayComponent) {
        this.displayComponent = videoDisplayComponent;
    }
}
