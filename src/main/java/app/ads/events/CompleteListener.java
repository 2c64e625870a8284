package app.ads.events;

import app.ads.model.AdCompleteEvent;

/**
 * Listener interface for AdComplete events.
 */
public interface CompleteListener extends EventListener2 {
    /**
     * Receives each AdCompleteEvent delivered to this listener.
     */
    public void onAdComplete(final AdCompleteEvent event);
}
