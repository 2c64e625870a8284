package app.ads.events;

import app.ads.model.AdListIndexEvent;

/**
 * Listener interface for AdListIndex events.
 */

public interface PlaylistLoadListener extends EventListener2 {
    /**
     * @param event An AdListIndexEvent
     */

    public void onAdListIndex(final AdListIndexEvent event);
}
