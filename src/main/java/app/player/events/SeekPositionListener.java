/*
 * Moves the video view's stored playheadPosition to the seekPosition carried by an event.
 */
package app.player.events;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

import java.util.Objects;

public final class SeekPositionListener implements EventListener {
    public final BaseVideoView videoView;

    public SeekPositionListener(BaseVideoView baseVideoView) {
        this.videoView = baseVideoView;
    }

    public void processEvent(Event event) {
        BaseVideoView baseVideoView = this.videoView;
        Objects.requireNonNull(baseVideoView);
        int seekPosition = event.getIntegerProperty("seekPosition");
        // Only values of 0 or more are applied, so a seekPosition of -1 keeps the previous
        // playhead.
        if (seekPosition > -1) {
            baseVideoView.playheadPosition = seekPosition;
        }
    }
}
