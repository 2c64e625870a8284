/*
 * AdsEvent created from one player state, exposing no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.core.PlayerState;

public class PlayerStateNotice implements AdsEvent {
    public PlayerStateNotice(PlayerState state) {
        // Does nothing
    }
}
