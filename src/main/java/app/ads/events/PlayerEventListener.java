package app.ads.events;

import app.ads.model.AdTimeEvent;

/**
 * Listener interface for AdTime events.
 */
public interface PlayerEventListener extends EventListener2 {

    /**
     * @param event The AdTimeEvent event.
     */
    public void onAdTime(final AdTimeEvent event);
}
