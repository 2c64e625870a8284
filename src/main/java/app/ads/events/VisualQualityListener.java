package app.ads.events;

import app.ads.model.AdCueTimeEvent;

/**
 * Listener interface for AdCueTimeEvent events.
 */
public interface VisualQualityListener extends EventListener2 {

    /**
     * Receives each AdCueTimeEvent delivered to this listener.
     */
    public void onAdCueTime(AdCueTimeEvent event);
}
