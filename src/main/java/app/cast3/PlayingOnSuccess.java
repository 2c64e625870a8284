/*
 * Completion listener for a play request. On success it reports PLAYING for the player's provider
 * id. On failure it sets the player's playing flag, which ItemLoadedListener reads after the next
 * successful load to call play() again.
 */
package app.cast3;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import app.media.player.controller.PlayerHost;
import ads.player.WebPlayerController;

public final class PlayingOnSuccess implements PendingResult.StatusListener {
    public final CastPlayer player;

    public PlayingOnSuccess(CastPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            PlayerHost playerHost = this.player.playerHost;
            String str = this.player.providerId;
            com.longtailvideo.jwplayer.core.h_2 state = com.longtailvideo.jwplayer.core.h_2.PLAYING;
            ((WebPlayerController) playerHost).notifyStateChange(str, state);
            return;
        }
        this.player.playing = true;
    }
}
