package app.ads.events;

import app.ads.model.AdSequenceEvent;

/**
 * Listener interface for AdSequence events.
 */
public interface AdSequenceListener extends EventListener2 {
    /**
     * Receives each AdSequenceEvent delivered to this listener.
     */
    public void onAdSequence(final AdSequenceEvent event);
}
