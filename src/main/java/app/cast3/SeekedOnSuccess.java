/*
 * Completion listener for a seek. On success it sends a 'seeked' event to the web player with the
 * quoted provider id and the target position fixed at construction, formatted by Float.toString,
 * so 12.5f is sent as "12.5". A failed seek sends nothing.
 */
package app.cast3;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import ads.player.EventApi;
import ads.player.PlayerEvents;
import ads.player.WebPlayerController;

public final class SeekedOnSuccess implements PendingResult.StatusListener {
    public final CastPlayer player;
    public final float position;

    public SeekedOnSuccess(CastPlayer castPlayer, float f) {
        this.player = castPlayer;
        this.position = f;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            EventApi eventApi = ((WebPlayerController) this.player.playerHost).jsDispatcher;
            String format = String.format("'%s'", new Object[]{this.player.providerId});
            String f = Float.toString(this.position);
            ((PlayerEvents) eventApi).sendEvent3("'seeked'", format, f);
        }
    }
}
