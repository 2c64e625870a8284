/*
 * Shows a snackbar on the fullscreen player when a one-time download state event arrives.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.download.DownloadingState;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

public final class DownloadStateObserver<T> implements Observer<SingleEvent<? extends DownloadingState>> {
    public final FullscreenPlayerFragment fragment;

    public DownloadStateObserver(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(SingleEvent<? extends DownloadingState> singleEvent) {
        DownloadingState contentIfNotHandled;
        SingleEvent<? extends DownloadingState> singleEvent2 = singleEvent;
        // Skips null events and events whose hasBeenHandled flag is already set, then takes the
        // content through getContentIfNotHandled, which may itself return null.
        if (singleEvent2 != null && !singleEvent2.hasBeenHandled && (contentIfNotHandled = singleEvent2.getContentIfNotHandled()) != null) {
            // Branches on the enum's declaration position: ordinal 3 shows the success snackbar,
            // ordinal 7 the generic error snackbar, and every other state shows nothing.
            // Reordering DownloadingState's constants changes which states trigger these.
            int ordinal = contentIfNotHandled.ordinal();
            if (ordinal == 3) {
                ToolbarFragment toolbarFragment = this.fragment;
                toolbarFragment.showSnackbar(R.string.snackbar_success_track_successfully_downloaded);
            } else if (ordinal == 7) {
                this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
            }
        }
    }
}
