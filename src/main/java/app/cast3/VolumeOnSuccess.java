/*
 * Completion listener that, on success, passes the provider id and the float given at construction
 * to notifyPlaybackRateChanged; on failure it does nothing.
 */
package app.cast3;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import app.media.player.controller.PlayerHost;
import ads.player.WebPlayerController;

public final class VolumeOnSuccess implements PendingResult.StatusListener {
    public final CastPlayer player;
    public final float volume;

    public VolumeOnSuccess(CastPlayer castPlayer, float f) {
        this.player = castPlayer;
        this.volume = f;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            PlayerHost playerHost = this.player.playerHost;
            String str = this.player.providerId;
            ((WebPlayerController) playerHost).notifyPlaybackRateChanged(str, this.volume);
        }
    }
}
