package app.ads.events;

import app.ads.model.AdSkippableEvent;

/**
 * Listener interface for AdSkippable events.
 */
public interface AdSkippableListener extends EventListener2 {

    /**
     * @param event The AdSkippableEvent event.
     */
    public void onAdSkippable(final AdSkippableEvent event);
}
