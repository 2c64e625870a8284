/*
 * Resets the video view's metadata on every event it receives, whatever the event's type or
 * properties.
 */
package app.player.events;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

public final class MetadataResetListener implements EventListener {
    public final BaseVideoView videoView;

    public MetadataResetListener(BaseVideoView baseVideoView) {
        this.videoView = baseVideoView;
    }

    public void processEvent(Event event) {
        this.videoView.resetMetaData();
    }
}
