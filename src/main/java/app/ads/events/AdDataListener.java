package app.ads.events;

import app.ads.model.AdDataEvent;

/**
 * Listener interface for AdData events.
 */
public interface AdDataListener extends EventListener2 {
    /**
     * @param event The AdDataEvent event.
     */

    public void onAdData(final AdDataEvent event);
}
