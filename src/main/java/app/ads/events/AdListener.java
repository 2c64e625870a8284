package app.ads.events;

import app.ads.model.AdSourceRequest;

/**
 * Listener interface for AdSourceRequest events.
 */
public interface AdListener extends EventListener2 {
    /**
     * Receives an AdSourceRequest, a model type not named as an event.
     */
    public void onAdSourceRequest(final AdSourceRequest event);
}
