package app.ads.events;

import app.ads.model.AdCueEvent;

/**
 * Listener interface for AdCue events.
 */

public interface AdCueListener extends EventListener2 {
    /**
     * Receives each AdCueEvent delivered to this listener.
     */
    public void onAdCue(final AdCueEvent event);
}
