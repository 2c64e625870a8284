/*
 * AdsEvent created from old and new player states plus two state names; no fields.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.core.PlayerState;

public class PlayerStateChangeEvent implements AdsEvent {

    public PlayerStateChangeEvent(String prevOldState, PlayerState newState, PlayerState oldState, String prevState) {
        // Does nothing
    }
}
