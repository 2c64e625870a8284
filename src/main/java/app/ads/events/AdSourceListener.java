package app.ads.events;

import app.ads.model.AdPositionEvent;

/**
 * Listener interface for AdPositionEvent events.
 */
public interface AdSourceListener extends EventListener2 {
    /**
     * @param adPositionEvent The AdPositionEvent event.
     */
    public void onAdPosition(final AdPositionEvent adPositionEvent);
}
