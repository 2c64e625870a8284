package app.ads.events;

import app.ads.model.AdRequestListEvent;

/**
 * Listener interface for AdRequestListEvent events.
 */
public interface ControlbarVisibilityListener extends EventListener2 {

    /**
     * Receives each AdRequestListEvent delivered to this listener.
     */
    public void onAdRequestList(AdRequestListEvent adRequestListEvent);
}
