package app.ads.events;

import app.ads.model.AdTriplet;

/**
 * Listener interface for AdTriplet events.
 */
public interface AdRequestListener extends EventListener2 {
    /**
     * @param event the AdTriplet
     */

    public void onAdTriplet(AdTriplet event);
}
