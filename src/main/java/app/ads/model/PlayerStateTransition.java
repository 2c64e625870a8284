/*
 * AdsEvent whose name field takes adCompleted, the first of its four constructor arguments.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.core.PlayerState;

public class PlayerStateTransition implements AdsEvent {

    public final String name;

    public PlayerStateTransition(String adCompleted, PlayerState state, PlayerState mediaPaused, String playState) {
        this.name = adCompleted;
    }
}
