/*
 * Fires a timeout callback once an ad has been both in the viewport and playing for 2,000 ms
 * without a break. The constructor registers for viewable events and for ad complete, pause and
 * play events, and removeListeners undoes those registrations. Entering the viewport while
 * playing, or starting to play while in the viewport, posts a DelayedTask. Leaving the viewport or
 * stopping cancels every pending post, so the wait starts over. onAdStart cancels pending posts
 * and clears delayFired for the next ad. The Handler is created on the constructing thread, which
 * must have a Looper.
 */
package viewability;

import android.os.Handler;

import com.longtailvideo.jwplayer.core.events.p;

import app.ads.model.AdSkippableEvent;
import app.ads.model.AdSourceRequest;
import app.ads.model.PlayerStateChangeEvent;
import app.ads.model.PlayerStateTransition;
import app.ads.events.AdListener;
import app.ads.events.PauseEventListener;
import app.ads.events.PlayListener;
import com.media.player.events.listeners.SkippableListener;
import app.events3.EventDispatcher;
import app.events3.EventSource;

public final class ViewabilityTracker implements
        AdListener,
        PauseEventListener,
        PlayListener,
        SkippableListener {

    public EventSource<com.longtailvideo.jwplayer.core.a.b.a> adEvents;
    public EventSource<p> viewabilityEvents;
    /**
     * removeCallbacksAndMessages(null) clears everything posted to this handler, not just one
     * task.
     */
    public Handler handler = new Handler();
    /**
     * Starts true, so a viewable event before any visibility change can start the timer.
     */
    public boolean isPlaying = true;

    public boolean delayFired = false;
    public Runnable onTimeout = null;
    public boolean isInViewport = false;

    public ViewabilityTracker(
            EventSource<com.longtailvideo.jwplayer.core.a.b.a> adEvents,
            EventSource<p> viewabilityEvents,
            Runnable onTimeout) {
        this.adEvents = adEvents;
        this.viewabilityEvents = viewabilityEvents;

        ((EventDispatcher) viewabilityEvents).addListener(p.VIEWABLE, this);
        ((EventDispatcher) adEvents).addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_COMPLETE, this);
        ((EventDispatcher) adEvents).addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_PAUSE, this);
        ((EventDispatcher) adEvents).addListener(com.longtailvideo.jwplayer.core.a.b.a.AD_PLAY, this);

        this.onTimeout = onTimeout;
    }

    @Override
    public final void onAdStart(AdSourceRequest request) {
        // Cancelling before clearing delayFired stops a task left from the previous ad from firing
        // for the new one.
        cancelPendingCallbacks();
        delayFired = false;
    }

    public final void removeListeners() {
        ((EventDispatcher) adEvents).removeListener(com.longtailvideo.jwplayer.core.a.b.a.AD_COMPLETE, this);
        ((EventDispatcher) adEvents).removeListener(com.longtailvideo.jwplayer.core.a.b.a.AD_PAUSE, this);
        ((EventDispatcher) adEvents).removeListener(com.longtailvideo.jwplayer.core.a.b.a.AD_PLAY, this);

        ((EventDispatcher) viewabilityEvents).removeListener(p.VIEWABLE, this);
    }

    public final void cancelPendingCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onViewable(PlayerStateTransition stateChange) {
        isInViewport = true;
        // A second viewable event while waiting posts another task; the delayFired check in
        // DelayedTask lets only the first one to run fire.
        if (isPlaying && !delayFired) {
            handler.postDelayed(new DelayedTask(this), 2000);
        }
    }

    @Override
    public final void onNotViewable(PlayerStateChangeEvent change) {
        isInViewport = false;
        cancelPendingCallbacks();
    }

    @Override
    public final void onVisibilityChanged(AdSkippableEvent event) {
        final boolean playerNowIsVisible = event.skippable;

        // Acts only when the value changes. Example: playing, then false, cancels the wait; then
        // true while in the viewport posts a new 2,000 ms task.
        if (playerNowIsVisible != isPlaying) {
            if (!playerNowIsVisible) {
                cancelPendingCallbacks();
            } else {
                if (isInViewport && !delayFired) {
                    handler.postDelayed(new DelayedTask(this), 2000);
                }
            }
        }

        isPlaying = playerNowIsVisible;
    }
}
