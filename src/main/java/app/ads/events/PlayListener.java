package app.ads.events;

import app.ads.model.PlayerStateTransition;

/**
 * Listener interface for PlayerStateTransition events.
 */

public interface PlayListener extends EventListener2 {
    /**
     * Receives each PlayerStateTransition delivered to this listener.
     */
    public void onPlayerStateTransition(final PlayerStateTransition event);
}
