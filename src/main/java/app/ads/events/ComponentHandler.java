package app.ads.events;

import app.ads.model.AdVisibleEvent;

/**
 * Listener interface for AdVisible events.
 */
public interface ComponentHandler extends EventListener2 {
    /**
     * @param event The AdVisibleEvent event.
     */

    public void onAdVisible(final AdVisibleEvent event);
}
