package app.player.ui;

import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.events.i;

import app.ads.model.b0;
import app.ads.events.g;
import app.ads.events.h0;
import app.ads.events.j;
import app.ads.events.k;
import app.ads.events.m0;
import app.ads.events.n_2;
import app.ads.events.x0_2;
import app.ads.events.y0;
import app.ads.model.o;
import app.ads.model.s0_2;
import app.ads.model.t0_2;

// Keeps the screen on while content or an ad is playing and releases it otherwise.
public final class PlayerListenerBinder {
    /**
     * This field is not final, and updateKeepScreenOn tolerates null here. Clearing it stops any
     * further screen-on changes.
     */
    public JWPlayerView playerView;
    public final y0 onPlayListener;
    public final x0_2 onPauseListener;
    public final h0 onCompleteListener;
    public final m0 onErrorListener;
    public final k onAdPlayListener;
    public final j onAdPauseListener;
    public final h.m.a.q.m1.f onAdCompleteListener;
    public final n_2 onAdSkippedListener;
    public final g onAdErrorListener;

    public PlayerListenerBinder(JWPlayerView jWPlayerView) {
        this.playerView = jWPlayerView;
        // Only play and ad play turn the flag on. Every other event turns it off so the screen can
        // sleep.
        onPlayListener = new y0() {
            @Override
            public final void w(t0_2 event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, true);
            }
        };
        onPauseListener = new x0_2() {
            @Override
            public final void p(s0_2 event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onCompleteListener = new h0() {
            @Override
            public final void M(b0 event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        // Errors also release the screen; otherwise a failed stream would leave the display on.
        onErrorListener = new m0() {
            @Override
            public final void T(h.m.a.q.h0 event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onAdPlayListener = new k() {
            @Override
            public final void f(h.m.a.q.k event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, true);
            }
        };
        onAdPauseListener = new j() {
            @Override
            public final void o(h.m.a.q.j event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onAdCompleteListener = new h.m.a.q.m1.f() {
            @Override
            public final void X(h.m.a.q.f event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        // A skipped ad clears the flag until the next play or ad-play event sets it again.
        onAdSkippedListener = new n_2() {
            @Override
            public final void Q(o event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onAdErrorListener = new g() {
            @Override
            public final void D(h.m.a.q.g event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        // Player events are registered on t and ad events on u; each listener instance is stored
        // in a field above.
        jWPlayerView.t.k(i.PLAY, onPlayListener);
        jWPlayerView.t.k(i.PAUSE, onPauseListener);
        jWPlayerView.t.k(i.COMPLETE, onCompleteListener);
        jWPlayerView.t.k(i.ERROR, onErrorListener);
        jWPlayerView.u.k(com.longtailvideo.jwplayer.core.a.b.a.AD_PLAY, onAdPlayListener);
        jWPlayerView.u.k(com.longtailvideo.jwplayer.core.a.b.a.AD_PAUSE, onAdPauseListener);
        jWPlayerView.u.k(com.longtailvideo.jwplayer.core.a.b.a.AD_COMPLETE, onAdCompleteListener);
        jWPlayerView.u.k(com.longtailvideo.jwplayer.core.a.b.a.AD_SKIPPED, onAdSkippedListener);
        jWPlayerView.u.k(com.longtailvideo.jwplayer.core.a.b.a.AD_ERROR, onAdErrorListener);
    }

    /**
     * A shared path for all nine listeners. A null view makes the call a no-op.
     */
    public static final void updateKeepScreenOn(PlayerListenerBinder binder, boolean keepScreenOn) {
        // This assignment compiles only because JWPlayerView is a FrameLayout.
        FrameLayout playerView = binder.playerView;
        if (playerView != null) {
            playerView.setKeepScreenOn(keepScreenOn);
        }
    }
}
