/*
 * Polls the player's current time every 50 ms and sends it as an n_2.TIME event to each
 * SeekEventDispatcher in listeners. pollOnce cancels any pending tick, dispatches once, then posts
 * itself again, so the loop runs until stopPolling removes the pending task. Polling stops on an
 * ad load error and when the ad source changes to FW. The constructor registers the poller with
 * the ad bus for a.AD_BREAK_START and with the player bus for i.ERROR.
 */
package ads.player;

import android.os.Handler;

import com.longtailvideo.jwplayer.core.events.a;
import com.longtailvideo.jwplayer.core.events.i;
import com.longtailvideo.jwplayer.core.events.n_2;
import com.longtailvideo.jwplayer.core.b.f;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import app.ads.model.AdCoordinatesEvent;
import app.ads.model.AdLoadErrorEvent;
import app.ads.model.AdPositionEvent;
import app.media.ads.model.events.AdLoadErrorListener;
import app.ads.events.AdSourceListener;
import app.events3.AdEventDispatcher;
import app.events3.PlaybackEventDispatcher;
import app.events3.SeekEventDispatcher;

public final class AdProgressPoller implements ControllerMarker, AdSourceListener, AdLoadErrorListener {
    /**
     * One Runnable instance is kept so that removeCallbacks matches the exact object given to
     * postDelayed. A new method reference at each call would be a different object and would never
     * be removed.
     */
    public final Runnable pollTask = this::pollOnce;
    public final SeekEventDispatcher[] listeners;
    public final Handler handler;
    public final AdEventDispatcher adEvents;
    public final PlaybackEventDispatcher playerEvents;
    /**
     * While host is null, each tick dispatches nothing but still reschedules itself.
     */
    public PlayerHost host;

    public AdProgressPoller(Handler handler, SeekEventDispatcher[] listeners, AdEventDispatcher adEventBus, PlaybackEventDispatcher playerEventBus) {
        this.listeners = listeners;
        this.handler = handler;
        this.adEvents = adEventBus;
        this.playerEvents = playerEventBus;
        adEventBus.addListener(a.AD_BREAK_START, this);
        playerEventBus.addListener(i.ERROR, this);
    }

    @Override
    public final void onAdLoadError(AdLoadErrorEvent event) {
        stopPolling();
    }

    public final void stopPolling() {
        handler.removeCallbacks(pollTask);
    }

    /**
     * Removing first leaves at most one pending tick, so calling pollOnce while the loop runs does
     * not double the rate. With a 50 ms delay the loop gives about 20 ticks a second.
     */
    public final void pollOnce() {
        stopPolling();
        dispatchTime();
        handler.postDelayed(pollTask, 50);
    }

    /**
     * Skips silently when host is null, when there is no provider for the current providerKey, or
     * when getTime returns null. Every listener receives the same time object.
     */
    public final void dispatchTime() {
        if (host != null) {
            PlayerViewController pvc = (PlayerViewController) host;
            f key = pvc.playerState.providerKey;
            if (pvc.getProvider(key) != null) {
                f providerKey = ((PlayerViewController) host).playerState.providerKey;
                AdCoordinatesEvent time = ((PlayerViewController) host).getProvider(providerKey).getTime();
                if (time != null) {
                    for (SeekEventDispatcher dispatcher : listeners) {
                        dispatcher.dispatch(n_2.TIME, time);
                    }
                }
            }
        }
    }

    @Override
    public final void onAdSourceChanged(AdPositionEvent event) {
        // Only the FW source stops polling; any other source leaves the loop running.
        if (event.adSource == AdSource.FW) {
            stopPolling();
        }
    }
}
