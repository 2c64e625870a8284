package app.ads.events;

import app.ads.model.PlayerStateNotice;

/**
 * Listener interface for PlayerStateNotice events.
 */

public interface MuteListener extends EventListener2 {
    /**
     * @param event The PlayerStateNotice event.
     */
    public void onPlayerStateNotice(final PlayerStateNotice event);
}
