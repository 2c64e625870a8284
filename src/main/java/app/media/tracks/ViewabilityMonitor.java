/*
 * Tracks whether the player view is viewable and reports each value it is given to the registered
 * listeners and to the web player's JavaScript through setViewable. The constructor registers for
 * ad-play and setup-ready events and schedules a VisibilityPoller 500 ms later, which keeps
 * viewable up to date. The ad-play and state-transition callbacks resend the last stored value.
 * viewable stays null until the first poll, and nothing is resent before then.
 */
package app.media.tracks;

import android.os.Handler;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.events.AdEvent2;
import com.longtailvideo.jwplayer.core.events.SetupEvent;

import ads.player.JsPlayerApi;
import ads.player.PlayerEvents;
import ads.player.WebPlayerController;
import app.ads.events.PlayListener;
import app.ads.events.PlayerEventListener;
import app.ads.model.AdTimeEvent;
import app.ads.model.PlayerStateTransition;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ViewabilityMonitor implements PlayListener,
        PlayerEventListener {

    public JWPlayerView playerView;
    public WebPlayerController webHost;

    public Boolean viewable = null;
    /**
     * Created in the constructor with new Handler(), so it is bound to the Looper of the
     * constructing thread; the poller reposts itself on it.
     */
    public Handler handler = null;

    public final Set<ViewabilityListener> viewabilityListeners = new CopyOnWriteArraySet<>();

    public ViewabilityMonitor(JWPlayerView playerView, WebPlayerController webHost) {
        this.playerView = playerView;
        this.webHost = webHost;

        playerView.adEventDispatcher.addListener(AdEvent2.AD_PLAY, this);
        this.playerView.playerEventDispatcher.addListener(SetupEvent.READY, this);
        handler = new Handler();

        handler.postDelayed(new VisibilityPoller(this), 500L);
    }

    @Override
    public final void onStateTransition(PlayerStateTransition transition) {
        // Re-send the current viewability
        Boolean isViewable = viewable;
        if (isViewable != null) {
            notifyViewability(isViewable);
        }
    }

    /**
     * Listeners are notified before the script runs. webHost.jsDispatcher must be a PlayerEvents
     * whose api is a non-null JsPlayerApi, or this throws after the listeners have already been
     * told. The value is sent to the script as true or false.
     */
    public final void notifyViewability(boolean isViewable) {
        for (ViewabilityListener listener : viewabilityListeners) {
            listener.onViewabilityChanged(isViewable);
        }

        JsPlayerApi api = (JsPlayerApi) ((PlayerEvents) webHost.jsDispatcher).api;
        Objects.requireNonNull(api);
        String viewableText = Boolean.toString(isViewable);
        api.scriptRunner.evaluate("setViewable(" + viewableText + ");");
    }

    @Override
    public final void onAdPlay(AdTimeEvent event) {
        // Re-send the current viewability when an ad starts playing
        Boolean isViewable = viewable;
        if (isViewable != null) {
            notifyViewability(isViewable);
        }
    }

    public interface ViewabilityListener {
        void onViewabilityChanged(boolean viewable);
    }
}
