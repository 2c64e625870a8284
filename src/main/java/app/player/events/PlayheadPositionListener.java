/*
 * Copies an event's playheadPosition property into the video view's playheadPosition field.
 */
package app.player.events;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

import java.util.Objects;

public final class PlayheadPositionListener implements EventListener {
    public final BaseVideoView videoView;

    public PlayheadPositionListener(BaseVideoView baseVideoView) {
        this.videoView = baseVideoView;
    }

    public void processEvent(Event event) {
        BaseVideoView baseVideoView = this.videoView;
        Objects.requireNonNull(baseVideoView);
        int playhead = event.getIntegerProperty("playheadPosition");
        // A value of -1 or lower leaves the stored position unchanged, while 0 and above are
        // written; for example, 0 resets it to the start.
        if (playhead > -1) {
            baseVideoView.playheadPosition = playhead;
        }
    }
}
