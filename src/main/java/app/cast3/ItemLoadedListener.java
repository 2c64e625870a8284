/*
 * Handles the result of loading an item on the receiver. On success, with a provider id and a
 * remote client, it sends an itemLoaded event with the stream position in whole seconds. It then
 * reports PLAYING if the receiver is already playing, or calls play() if the player's playing flag
 * is set. On failure it moves to the next playlist item through the web player's next() while one
 * remains, and otherwise warns and ends the cast session.
 */
package app.cast3;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import app.ads.config.PlayerConfig;
import ads.player.EventApi;
import ads.player.JsPlayerApi;
import ads.player.PlayerEvents;
import app.media.player.controller.PlayerHost;
import ads.player.PlayerListener;
import ads.player.PlayerStateTracker;
import ads.player.WebPlayerController;
import app.media.playlists.PlaylistItem;

import java.util.List;

public final class ItemLoadedListener implements PendingResult.StatusListener {
    public final CastPlayer player;

    public ItemLoadedListener(CastPlayer castPlayer) {
        this.player = castPlayer;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            RemoteMediaClient client = this.player.getRemoteMediaClient();
            if (this.player.providerId != null && client != null) {
                // The position is in milliseconds and integer division drops the rest, so 65400 ms
                // is sent as "65".
                String valueOf = String.valueOf(client.getApproximateStreamPosition() / 1000);
                EventApi eventApi = ((WebPlayerController) this.player.playerHost).jsDispatcher;
                String format = String.format("'%s'", new Object[]{this.player.providerId});
                ((PlayerEvents) eventApi).sendEvent3("'itemLoaded'", format, valueOf);
                if (client.isPlaying()) {
                    PlayerHost playerHost = this.player.playerHost;
                    String str = this.player.providerId;
                    com.longtailvideo.jwplayer.core.h_2 state = com.longtailvideo.jwplayer.core.h_2.PLAYING;
                    ((WebPlayerController) playerHost).notifyStateChange(str, state);
                    return;
                } else if (this.player.playing) {
                    this.player.play();
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        PlayerConfig playerConfig = this.player.config;
        PlayerListener playerListener = this.player.manager;
        boolean z = false;
        if (playerConfig != null) {
            List<PlaylistItem> list = playerConfig.playlist;
            // A next item exists only when the index is below the last one. With three items,
            // index 1 moves on to the next item, while index 2 ends the session.
            if (list != null && ((PlayerStateTracker) playerListener).playlistIndex < list.size() - 1) {
                z = true;
            }
        }
        if (z) {
            PlayerHost playerHost2 = this.player.playerHost;
            String str2 = this.player.providerId;
            ((WebPlayerController) playerHost2).notifyWarning(str2, "Failed to load an item. Falling back to next item");
            ((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) this.player.playerHost).jsDispatcher).api).evaluate("next();");
            return;
        }
        PlayerHost playerHost3 = this.player.playerHost;
        String str3 = this.player.providerId;
        ((WebPlayerController) playerHost3).notifyWarning(str3, "Failed to load an item. Ending of cast session");
        this.player.castContext.getSessionManager().endCurrentSession(true);
    }
}
