package app.ads.events;

import app.ads.model.AdIndexEvent;

/**
 * Listener interface for AdIndexEvent events.
 */
public interface PlayingListener extends EventListener2 {
    /**
     * Receives each AdIndexEvent delivered to this listener.
     */
    public void onAdIndex(final AdIndexEvent event);
}
