/*
 * Completion listener that clears CastPlayer's playing flag only when the request fails; on
 * success the flag is left as it is.
 */
package app.cast3;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class ResetPendingOnFailure implements PendingResult.StatusListener {
    public final CastPlayer player;

    public ResetPendingOnFailure(CastPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete(Status status) {
        if (!status.isSuccess()) {
            this.player.playing = false;
        }
    }
}
