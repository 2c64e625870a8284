/*
 * Tears down the host's views in two steps. release detaches the render view from the layout at
 * once, then posts RemoveViewTask so the layout leaves the player view on the handler's thread.
 */
package app.media.tracks;

import android.content.Context;
import android.os.Handler;

import com.longtailvideo.jwplayer.JWPlayerView;

import ads.player.PlayerStateTracker;

public final class ReplaceableSurfaceHost extends SurfaceHost {
    public final void release() {
        RenderSurface view = surfaceView;
        if (view != null) {
            view.setSurfaceReadyListener(null);
            aspectRatioLayout.removeView(surfaceView.getView());
            surfaceView = null;
        }

        handler.post(new RemoveViewTask(this));
    }

    public ReplaceableSurfaceHost(Context context, JWPlayerView playerView, Handler handler, PlayerStateTracker listener) {
        super(context, playerView, handler, listener);
    }
}
