package app.ads.events;

import app.ads.model.AdListEvent;

/**
 * Listener interface for AdListEvent events.
 */

public interface CaptionsListener extends EventListener2 {
    /**
     * Receives each AdListEvent delivered to this listener.
     */
    public void onAdList(final AdListEvent event);
}
