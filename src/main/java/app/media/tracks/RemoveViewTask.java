/*
 * Posted by ReplaceableSurfaceHost.release to detach the host's aspect-ratio layout from the
 * player view. It does nothing when ViewAttachTask never built that layout.
 */
package app.media.tracks;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.longtailvideo.jwplayer.JWPlayerView;

public final class RemoveViewTask implements Runnable {
    public final ReplaceableSurfaceHost host;

    @Override
    public final void run() {
        final SurfaceHost host = this.host;
        AspectRatioFrameLayout layout = host.aspectRatioLayout;
        if (layout != null) {
            JWPlayerView playerView = host.playerView;
            playerView.removeView(layout);
        }
    }

    public RemoveViewTask(ReplaceableSurfaceHost host) {
        super();
        this.host = host;
    }
}
