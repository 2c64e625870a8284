package app.ads.events;

import app.ads.model.PlayerStateChangeEvent;

/**
 * Listener interface for PlayerStateChange events.
 */
public interface PauseEventListener extends EventListener2 {
    /**
     * @param event The PlayerStateChangeEvent event.
     */
    public void onPlayerStateChange(final PlayerStateChangeEvent event);
}
