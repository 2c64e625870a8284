package app.ads.events;

import app.ads.model.AdWaypointEvent;

/**
 * Listener interface for AdWaypoint events.
 */

public interface DurationListener extends EventListener2 {
    /**
     * Receives each AdWaypointEvent delivered to this listener.
     */
    public void onAdWaypoint(final AdWaypointEvent event);
}
