/*
 * Holds shared state for the player's video view tree. ViewAttachTask fills in aspectRatioLayout,
 * surfaceView and blankView, the other tasks read them, and readyListener links the render
 * surface's lifecycle to playbackSink. A new surface reaches playbackSink only after surfaceLatch
 * has been set and counted down.
 */
package app.media.tracks;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.longtailvideo.jwplayer.JWPlayerView;

import ads.player.PlayerStateTracker;

import java.util.concurrent.CountDownLatch;

public class SurfaceHost implements AdsPlayer.ReadyCallback {

    public final PlayerStateTracker eventSink;
    public final Handler handler;
    public final Context context;
    public final JWPlayerView playerView;
    public RenderSurface surfaceView;
    public AspectRatioFrameLayout aspectRatioLayout;
    public View blankView;
    public EventSink playbackSink;
    public boolean attached;

    /**
     * Gate for readyListener: while this is null, ready events are ignored and no surface is
     * handed over.
     */
    public CountDownLatch surfaceLatch;

    public int pendingIndex = -1;

    public SurfaceReadyListener readyListener = new SurfaceReadyListener() {

        @Override
        public final void onSurfaceReady() {
            if (surfaceLatch != null) {
                try {
                    // Blocks the thread delivering the callback until the latch reaches zero.
                    surfaceLatch.await();

                    // surface is ready at this moment
                    if (playbackSink != null) {
                        // playbackSink must be a PlaybackController, or the cast below fails.
                        final Surface surface = surfaceView.getSurface();
                        ((PlaybackController) playbackSink).setSurface(surface);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final void onSurfaceDestroyed() {
            // Not gated by the latch, so whenever playbackSink is set, the player is told to drop
            // the surface.
            if (playbackSink != null) {
                ((PlaybackController) playbackSink).setSurface(null);
            }
        }
    };

    public SurfaceHost(Context context, JWPlayerView playerView, Handler handler, PlayerStateTracker eventSink) {
        super();
        this.context = context;
        this.playerView = playerView;
        this.handler = handler;
        this.eventSink = eventSink;
    }
}
