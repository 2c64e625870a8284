package app.ads.events;

import app.ads.model.AdSourceEvent;

/**
 * Listener interface for AdSourceEvent events.
 */
public interface AdBreakListener extends EventListener2 {
    /**
     * Receives each AdSourceEvent delivered to this listener.
     */
    public void onAdSource(final AdSourceEvent event);
}
