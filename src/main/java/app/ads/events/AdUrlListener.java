package app.ads.events;

import app.ads.model.AdUrlEvent;

/**
 * Listener interface for AdUrl events.
 */

public interface AdUrlListener extends EventListener2 {
    /**
     * Receives each AdUrlEvent delivered to this listener.
     */
    public void onAdUrl(final AdUrlEvent event);
}
