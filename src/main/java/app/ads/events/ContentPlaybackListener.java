package app.ads.events;

import app.ads.model.AdDelayEvent;

/**
 * Listener interface for AdDelay events.
 */
public interface ContentPlaybackListener extends EventListener2 {
    /**
     * Receives each AdDelayEvent delivered to this listener.
     */
    public void onAdDelay(final AdDelayEvent event);
}
