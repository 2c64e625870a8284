/*
 * On each new SurfaceTexture frame, emits on360FrameAvailable on the video view's emitter. When a
 * video is loaded, it also emits projectionFormatChanged, carrying that video's projection format.
 */
package app.player.events;

import android.graphics.SurfaceTexture;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveVideoView;

import java.util.Collections;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final BrightcoveVideoView videoView;

    public FrameAvailableListener(BrightcoveVideoView brightcoveVideoView) {
        this.videoView = brightcoveVideoView;
    }

    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        BaseVideoView baseVideoView = this.videoView;
        EventEmitter eventEmitter = baseVideoView.eventEmitter;
        // While the view has no emitter, frames are ignored and no events are sent.
        if (eventEmitter != null) {
            eventEmitter.emit("on360FrameAvailable");
            Video currentVideo = baseVideoView.getCurrentVideo();
            if (currentVideo != null) {
                // The payload is a one-entry map keyed projectionFormat.
                baseVideoView.eventEmitter.emit("projectionFormatChanged", Collections.singletonMap("projectionFormat", currentVideo.getProjectionFormat()));
            }
        }
    }
}
