package app.fullscreenplayer;

import android.view.View;

import app.media.model.MediaItem;
import app.player.brightcove.PlaybackViewModel;

/**
 * Click listener for the close action of the MiniPlayer.
 */
public final class MiniPlayerClickListener implements View.OnClickListener {
    public final MiniPlayer miniPlayer;

    public MiniPlayerClickListener(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiniPlayer player = this.miniPlayer;
        int index = MiniPlayer.defaultIndex;
        PlaybackViewModel playbackViewModel = player.getPlaybackViewModel();
        MediaItem currentItem = playbackViewModel.queuePlayerService.currentItem();
        // The close event is only reported when a current item exists. The position is read before
        // playback stops.
        if (currentItem != null) {
            playbackViewModel.playerAnalytics.onPlayerClosed(currentItem, playbackViewModel.queuePlayerService.currentPosition());
        }
        // Playback is stopped even when there is no current item.
        this.miniPlayer.getPlaybackViewModel().stopPlayback();
    }
}
