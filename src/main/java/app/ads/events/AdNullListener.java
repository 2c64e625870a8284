package app.ads.events;

import app.ads.model.AdNullEvent;

/**
 * Listener interface for {@link AdNullEvent} events.
 */
public interface AdNullListener extends EventListener2 {
    /**
     * @param event The AdNullEvent event.
     */
    public void onAdNull(final AdNullEvent event);
}
