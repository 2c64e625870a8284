package app.ads.events;

import app.ads.model.AdPauseEvent;

/**
 * Listener interface for AdPauseEvent events.
 */
public interface ContentEventListener extends EventListener2 {
    /**
     * @param event The AdPauseEvent event.
     */
    public void onAdPause(final AdPauseEvent event);
}
