/*
 * AdsEvent carrying one player state, stored as the final state field.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.core.PlayerState;

public class AdPlayStateEvent implements AdsEvent {

    public final PlayerState state;

    public AdPlayStateEvent(PlayerState playerState) {
        this.state = playerState;
    }
}
