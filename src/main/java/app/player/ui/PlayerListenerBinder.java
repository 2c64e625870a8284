/*
 * Ties the JW Player view's keep-screen-on flag to playback state. The constructor builds nine
 * listeners, stores them in fields and registers all of them on the view. Content play and ad play
 * set the flag, while pause, complete, error, ad pause, ad complete, ad skip and ad error clear
 * it. Every listener goes through the static updateKeepScreenOn, which reads the binder's current
 * playerView, so the most recent event decides the flag.
 */
package app.player.ui;

import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;
import com.longtailvideo.jwplayer.events.ErrorEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

// Keeps the screen on while content or an ad is playing and releases it otherwise.
public final class PlayerListenerBinder {
    /**
     * Not final, and read at each event rather than captured by the listeners. Setting it to null
     * turns later events into no-ops, and assigning another view redirects the updates to that
     * view.
     */
    public JWPlayerView playerView;
    public final VideoPlayerEvents.OnPlayListener onPlayListener;
    public final VideoPlayerEvents.OnPauseListener onPauseListener;
    public final VideoPlayerEvents.OnCompleteListener onCompleteListener;
    public final VideoPlayerEvents.OnErrorListener onErrorListener;
    public final AdvertisingEvents.OnAdPlayListener onAdPlayListener;
    public final AdvertisingEvents.OnAdPauseListener onAdPauseListener;
    public final AdvertisingEvents.OnAdCompleteListener onAdCompleteListener;
    public final AdvertisingEvents.OnAdSkippedListener onAdSkippedListener;
    public final AdvertisingEvents.OnAdErrorListener onAdErrorListener;

    /**
     * The view must be non-null: the add calls below dereference it, and a null argument throws
     * NullPointerException before any listener is registered.
     */
    public PlayerListenerBinder(JWPlayerView jWPlayerView) {
        this.playerView = jWPlayerView;
        // For example, if the player reports ad play, then ad complete, then play, the flag goes
        // true, false, true and ends on.
        onPlayListener = new VideoPlayerEvents.OnPlayListener() {
            @Override
            public final void onPlay(PlayEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, true);
            }
        };
        onPauseListener = new VideoPlayerEvents.OnPauseListener() {
            @Override
            public final void onPause(PauseEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onCompleteListener = new VideoPlayerEvents.OnCompleteListener() {
            @Override
            public final void onComplete(CompleteEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onErrorListener = new VideoPlayerEvents.OnErrorListener() {
            @Override
            public final void onError(ErrorEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onAdPlayListener = new AdvertisingEvents.OnAdPlayListener() {
            @Override
            public final void onAdPlay(AdPlayEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, true);
            }
        };
        onAdPauseListener = new AdvertisingEvents.OnAdPauseListener() {
            @Override
            public final void onAdPause(AdPauseEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onAdCompleteListener = new AdvertisingEvents.OnAdCompleteListener() {
            @Override
            public final void onAdComplete(AdCompleteEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onAdSkippedListener = new AdvertisingEvents.OnAdSkippedListener() {
            @Override
            public final void onAdSkipped(AdSkippedEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        onAdErrorListener = new AdvertisingEvents.OnAdErrorListener() {
            @Override
            public final void onAdError(AdErrorEvent event) {
                PlayerListenerBinder.updateKeepScreenOn(PlayerListenerBinder.this, false);
            }
        };
        // Each listener instance is stored in a field above.
        jWPlayerView.addOnPlayListener(onPlayListener);
        jWPlayerView.addOnPauseListener(onPauseListener);
        jWPlayerView.addOnCompleteListener(onCompleteListener);
        jWPlayerView.addOnErrorListener(onErrorListener);
        jWPlayerView.addOnAdPlayListener(onAdPlayListener);
        jWPlayerView.addOnAdPauseListener(onAdPauseListener);
        jWPlayerView.addOnAdCompleteListener(onAdCompleteListener);
        jWPlayerView.addOnAdSkippedListener(onAdSkippedListener);
        jWPlayerView.addOnAdErrorListener(onAdErrorListener);
    }

    /**
     * Takes the binder explicitly so that every anonymous listener shares this one path.
     * setKeepScreenOn on the view, a FrameLayout, asks Android to keep the display on only while
     * that view is visible.
     */
    public static final void updateKeepScreenOn(PlayerListenerBinder binder, boolean keepScreenOn) {
        FrameLayout playerView = binder.playerView;
        // Once playerView is cleared, events are ignored instead of throwing.
        if (playerView != null) {
            playerView.setKeepScreenOn(keepScreenOn);
        }
    }
}
