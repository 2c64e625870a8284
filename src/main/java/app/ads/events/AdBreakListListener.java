package app.ads.events;

import app.ads.model.AdBreakListEvent;

/**
 * Listener interface for AdBreakListEvent events.
 */
public interface AdBreakListListener extends EventListener2 {
    /**
     * Receives each AdBreakListEvent delivered to this listener.
     */
    public void onAdBreakList(final AdBreakListEvent event);
}
