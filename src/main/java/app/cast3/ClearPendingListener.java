/*
 * Completion listener that sets CastPlayer's playing flag to false whatever the status, on success
 * and on failure alike.
 */
package app.cast3;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class ClearPendingListener implements PendingResult.StatusListener {
    public final CastPlayer player;

    public ClearPendingListener(CastPlayer castPlayer) {
        this.player = castPlayer;
    }

    @Override
    public final void onComplete(Status status) {
        this.player.playing = false;
    }
}
