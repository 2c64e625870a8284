package app.ads.events;

import app.ads.model.AdBreakEvent;

/**
 * Listener interface for AdBreak events.
 */
public interface AdBreakEventListener extends EventListener2 {
    /**
     * @param event The AdBreakEvent event.
     */
    public void onAdBreak(final AdBreakEvent event);
}
