package app.ads.events;

import app.ads.model.AdEmptyEvent;

/**
 * Listener interface for AdEmptyEvent events.
 */
public interface AdEmptyListener extends EventListener2 {
    /**
     * @param event The AdEmptyEvent event.
     */

	public void onAdEmpty(final AdEmptyEvent event);
}
