/*
 * Builds the player's video view tree on the host: an AspectRatioFrameLayout holding the chosen
 * render view with a black blank view over it. The layout is inserted as the player view's first
 * child. Running it replaces the host's layout, render view and blank view fields, which the other
 * tasks and the ready listener then read.
 */
package app.media.tracks;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.longtailvideo.jwplayer.JWPlayerView;

public final class ViewAttachTask implements Runnable {

    public final SurfaceHost holder;
    public final boolean useTextureView;

    @Override
    public final void run() {
        final SurfaceHost host = this.holder;
        final boolean useTextureView = this.useTextureView;

        // -1 is MATCH_PARENT, so each view fills its parent in both dimensions.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;

        host.aspectRatioLayout = new AspectRatioFrameLayout(host.context, null);
        final AspectRatioFrameLayout surfaceLayout = host.aspectRatioLayout;
        surfaceLayout.setLayoutParams(params);
        host.surfaceView = useTextureView ? new RenderTextureView(host.context) : new RenderSurfaceView(host.context);
        View renderView = host.surfaceView.getView();
        renderView.setLayoutParams(params);
        // The listener is set before the view is attached, so the first surface creation is not
        // missed.
        host.surfaceView.setSurfaceReadyListener(host.readyListener);
        host.blankView = new View(host.context);
        host.blankView.setBackgroundColor(Color.BLACK);
        host.blankView.setLayoutParams(params);
        final AspectRatioFrameLayout frameLayout = host.aspectRatioLayout;
        frameLayout.addView(host.surfaceView.getView());
        // Added last so it draws above the video, covering it until VisibilityTask changes its
        // visibility.
        frameLayout.addView(host.blankView);
        JWPlayerView playerView = host.playerView;
        // Index 0 places the layout beneath the player view's existing children.
        playerView.addView(host.aspectRatioLayout, 0);
    }

    public ViewAttachTask(SurfaceHost holder, boolean useTextureView) {
        super();
        this.holder = holder;
        this.useTextureView = useTextureView;
    }
}
