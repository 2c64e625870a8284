/*
 * Reacts to one-shot results of deleting the current track from downloads by showing a snackbar on
 * the Fullscreen Player.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import app.main.SingleEvent;
import app.main.ToolbarFragment;
import com.sydarix.qub.toolbox.download.DeletingState;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Delete track from download list observer.
 */
public final class DeleteDownloadObserver implements Observer {
    public final FullscreenPlayerFragment fragment;

    public DeleteDownloadObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent event = (SingleEvent) o;
        // Events that were already handled are dropped, so the same SingleEvent delivered again
        // shows no second snackbar.
        if (event != null && !event.hasBeenHandled) {
            DeletingState state = (DeletingState) event.getContentIfNotHandled();
            if (state != null) {
                int ordinal = state.ordinal();
                // Only two ordinals react: 1 shows the delete confirmation snackbar and 3 shows
                // the error snackbar. Every other state, such as 0 or 2, is ignored.
                if (ordinal != 1) {
                    if (ordinal == 3) {
                        ToolbarFragment toolbarFragment = this.fragment;
                        int index = FullscreenPlayerFragment.defaultIndex;
                        toolbarFragment.showErrorSnackbar(R.string.delete_from_downloads_snackbar_error_message);
                    }
                } else {
                    ToolbarFragment toolbarFragment = this.fragment;
                    int index = FullscreenPlayerFragment.defaultIndex;
                    toolbarFragment.showSnackbar(R.string.delete_track_from_downloads_snackbar_message);
                }
            }
        }
    }
}
