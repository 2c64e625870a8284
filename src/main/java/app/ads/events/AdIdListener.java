package app.ads.events;

import app.ads.model.AdIdEvent;

/**
 * Listener interface for AdId events.
 *
 * @see AdIdEvent
 */
public interface AdIdListener extends EventListener2 {
    /**
     * Implicitly public like the other listener methods, despite no modifier.
     */
    void onAdId(AdIdEvent event);
}
