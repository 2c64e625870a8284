package app.ads.events;

import app.ads.model.AdCuePointsEvent;

/**
 * Listener interface for AdCuePoints events.
 */

public interface AdCuePointsListener extends EventListener2 {
    /**
     * Receives each AdCuePointsEvent delivered to this listener.
     */
    public void onAdCuePoints(final AdCuePointsEvent event);
}
