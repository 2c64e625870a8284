package app.player.notification;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

import app.media.model.MediaItem;
import app.player.display.PlayerDisplayInfo;
import app.player.brightcove.PlaybackViewModel;

public final class MusicPlaybackService extends BasePlayerNotificationService {
    public final w.f queuePlayerService$delegate = n.c.q.a.R1(new QueuePlayerLazy(this, null, null));
    public final w.f notificationInfoProvider$delegate = n.c.q.a.R1(new NotificationInfoLazy(this, null, null));

    public final String channelId = "audio_background";

    @Override
    public void onTaskRemoved(Intent intent) {
        // Must run before stopPlayback so the saved position is the one reached before stopping;
        // in the background nothing is saved.
        if (this.isForeground) {
            // Records the current track and its position before playback stops
            PlaybackViewModel playerController = getPlayerController();
            MediaItem currentTrack = playerController.queuePlayer.getCurrentTrack();
            if (currentTrack != null) {
                playerController.playbackHistory.savePosition(currentTrack, playerController.queuePlayer.getPosition());
            }
        }
        // Teardown order: player, then media session callback, then the service itself, then the
        // base class.
        getPlayerController().stopPlayback();
        ((MediaSessionCompat.a) this.sessionCallback.getValue()).onStop();
        stopSelf();
        super.onTaskRemoved(intent);
    }

    @Override
    public PlayerDisplayInfo currentTrack() {
        // Returns the display-info provider, not a media item.
        return (PlayerDisplayInfo) this.notificationInfoProvider$delegate.getValue();
    }
}
