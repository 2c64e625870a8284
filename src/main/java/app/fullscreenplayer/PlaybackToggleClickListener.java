/*
 * Click handler that moves the player to the previous queue item and then refreshes the view
 * model's state that depends on it.
 */
package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import app.player.brightcove.PlaybackViewModel;

public final class PlaybackToggleClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public PlaybackToggleClickListener(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        PlaybackViewModel playerViewModel = fullscreenPlayerFragment.getPlayerViewModel();
        // skipPrevious runs first, so the index read next reflects the new position; titles and
        // the can-skip-next flag are then recomputed in that order.
        playerViewModel.queuePlayerService.skipPrevious();
        playerViewModel.currentQueueIndex.setValue(playerViewModel.queuePlayerService.getCurrentIndex());
        playerViewModel.updateTitles();
        playerViewModel.updateCanSkipNext();
    }
}
