package app.ads.events;

import app.ads.model.AdCountEvent;

/**
 * Listener interface for AdCount events.
 */
public interface BufferingListener extends EventListener2 {

    /**
     * @param event The AdCountEvent event.
     */
    public void onAdCount(final AdCountEvent event);
}
