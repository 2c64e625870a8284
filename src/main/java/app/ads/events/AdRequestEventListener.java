package app.ads.events;

import app.ads.model.AdRequestEvent;

/**
 * Listener interface for AdRequest events.
 */
public interface AdRequestEventListener extends EventListener2 {
    /**
     * Receives each AdRequestEvent delivered to this listener.
     */
    public void onAdRequest(final AdRequestEvent event);
}
