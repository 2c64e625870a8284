/*
 * Close handler for the MiniPlayer that reports the current playback position to analytics and
 * then stops playback.
 */
package app.fullscreenplayer;

import android.view.View;

import app.media.model.MediaItem;
import app.player.brightcove.PlaybackViewModel;

/**
 * Click listener for the close action of the MiniPlayerFragment.
 */
public final class MiniPlayerClickListener implements View.OnClickListener {
    public final MiniPlayerFragment miniPlayer;

    public MiniPlayerClickListener(MiniPlayerFragment player) {
        this.miniPlayer = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiniPlayerFragment player = this.miniPlayer;
        int index = MiniPlayerFragment.DEFAULT_VALUE;
        PlaybackViewModel playbackViewModel = player.getViewModel();
        MediaItem currentItem = playbackViewModel.queuePlayerService.getCurrentItem();
        // The analytics onSeek call happens only when the queue player has a current item, using
        // the position read at click time. stopPlayback runs in either case, after the report.
        if (currentItem != null) {
            playbackViewModel.playerAnalytics.onSeek(currentItem, playbackViewModel.queuePlayerService.getPosition());
        }
        this.miniPlayer.getViewModel().stopPlayback();
    }
}
