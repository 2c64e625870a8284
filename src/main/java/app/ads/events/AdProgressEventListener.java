package app.ads.events;

import app.ads.model.AdProgressEvent;

/**
 * Listener interface for AdProgressEvent events.
 */
public interface AdProgressEventListener extends EventListener2 {
    /**
     * @param event The AdProgressEvent event.
     */

    public void onAdProgress(final AdProgressEvent event);
}
