package app.ads.events;

import app.ads.model.AdStopEvent;

/**
 * Listener interface for AdStopEvent events.
 */
public interface AdStopListener extends EventListener2 {
    /**
     * Receives each AdStopEvent delivered to this listener.
     */
    public void onAdStop(final AdStopEvent event);
}
