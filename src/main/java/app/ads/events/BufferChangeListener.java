package app.ads.events;

import app.ads.model.AdCoordinatesEvent;

/**
 * Listener interface for AdCoordinates events.
 */
public interface BufferChangeListener extends EventListener2 {
    /**
     * Receives each AdCoordinatesEvent delivered to this listener.
     */
    public void onAdCoordinates(final AdCoordinatesEvent event);
}
