package app.ads.events;

import app.ads.model.AdFlagEvent;

/**
 * Listener interface for AdFlagEvent events.
 */
public interface QualityLevelListener extends EventListener2 {
    /**
     * @param event The AdFlagEvent event.
     */

    public void onAdFlag(final AdFlagEvent event);
}
