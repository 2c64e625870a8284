/*
 * Runs as the background audio service for the queue player and tears playback down when the app's
 * task is removed. Two Lazy fields, built from QueuePlayerLazy and NotificationInfoLazy, resolve
 * the PlaybackQueue and the PlayerDisplayInfo on first getValue(). currentTrack() hands the
 * resolved PlayerDisplayInfo to the base notification service. Media browsing is closed: onGetRoot
 * gives no root, and onLoadChildren answers with an empty list.
 */
package app.player.notification;

import kotlin.Lazy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;
import android.support.v4.media.session.MediaSessionCompat;

import app.media.model.MediaItem;
import app.player.display.PlayerDisplayInfo;
import app.player.brightcove.PlaybackViewModel;

public final class MusicPlaybackService extends BasePlayerNotificationService {
    /**
     * Holds the PlaybackQueue that QueuePlayerLazy.invoke resolves; the lookup runs on the first
     * getValue() call.
     */
    public final Lazy queuePlayerService$delegate = n.c.q.a.R1(new QueuePlayerLazy(this, null, null));
    /**
     * Read by currentTrack(); the value comes from NotificationInfoLazy.invoke and is cast to
     * PlayerDisplayInfo.
     */
    public final Lazy notificationInfoProvider$delegate = n.c.q.a.R1(new NotificationInfoLazy(this, null, null));

    public final String channelId = "audio_background";

    @Override
    public void onTaskRemoved(Intent intent) {
        // The seek is reported only while the service is in the foreground, and only when the
        // queue has a current item.
        if (this.isForeground) {
            // Records the current track and its position before playback stops
            PlaybackViewModel playerController = getPlayerController();
            MediaItem currentTrack = playerController.queuePlayerService.getCurrentItem();
            if (currentTrack != null) {
                playerController.playerAnalytics.onSeek(currentTrack, playerController.queuePlayerService.getPosition());
            }
        }
        // Playback stops and the session callback's onStop runs before stopSelf(), so the session
        // sees the stop before the service ends.
        getPlayerController().stopPlayback();
        ((MediaSessionCompat.Callback) this.sessionCallback.getValue()).onStop();
        stopSelf();
        super.onTaskRemoved(intent);
    }

    /**
     * The service offers no media to browse: clients get no root and an empty list.
     */
    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // MediaBrowserServiceCompat treats a null root as refusing the client's connection.
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    @Override
    public PlayerDisplayInfo currentTrack() {
        // Returns the display-info provider that the notification reads, not a track object.
        return (PlayerDisplayInfo) this.notificationInfoProvider$delegate.getValue();
    }
}
