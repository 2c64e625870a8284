/*
 * AdsEvent created from a player state, exposing no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.core.PlayerState;

public class PlaybackStateEvent implements AdsEvent {
    public PlaybackStateEvent(PlayerState state) {
        // Does nothing
    }
}
