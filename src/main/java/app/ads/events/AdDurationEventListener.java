package app.ads.events;

import app.ads.model.AdDurationEvent;

/**
 * Listener interface for AdDuration events.
 */
public interface AdDurationEventListener extends EventListener2 {
    /**
     * Receives each AdDurationEvent delivered to this listener.
     */
    public void onAdDuration(final AdDurationEvent event);
}
