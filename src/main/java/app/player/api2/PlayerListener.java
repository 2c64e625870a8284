/*
 * Callback for player state changes, carrying the affected MediaItem, and for errors raised as
 * exceptions.
 */
package app.player.api2;

import app.media.model.MediaItem;
import com.sydarix.qub.common.media.dto.PlayerState;

public interface PlayerListener {
    void onStateChanged(PlayerState state, MediaItem item);

    void onError(Exception exception);
}
