package app.ads.events;

import app.ads.model.AdTimeRangeEvent;

/**
 * Listener interface for AdTimeRange events.
 */
public interface IdleListener extends EventListener2 {
    /**
     * Receives each AdTimeRangeEvent delivered to this listener.
     */
    public void onAdTimeRange(final AdTimeRangeEvent event);
}
