/*
 * AdsEvent carrying a content player state; AdsStreamPlayer sets its playing flag when it receives
 * one.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.core.PlayerState;

public class ContentPlayStateEvent implements AdsEvent {
    public final PlayerState state;

    public ContentPlayStateEvent(PlayerState playerState) {
        this.state = playerState;
    }
}
