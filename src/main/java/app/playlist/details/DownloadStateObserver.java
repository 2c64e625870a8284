/*
 * Mirrors one-shot download-state events for the whole playlist onto the quick download button and
 * its label. Each DownloadingState is matched by ordinal: some ordinals show the default icon,
 * some a loading state, one an enabled loading state, and two the checked icon with a downloaded
 * label, one of them after a success snackbar. One ordinal shows a generic error and anything else
 * changes nothing. Views are looked up through requireView on every event, so events must only
 * arrive while the fragment's view exists.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.sydarix.qub.toolbox.download.DownloadingState;
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DownloadStateObserver<T> implements Observer {

    public final PlaylistDetailsFragment fragment;

    public DownloadStateObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        // Already-consumed events are ignored, so each state change updates the button once even
        // if the event is delivered again.
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            DownloadingState downloadingState = (DownloadingState) singleEvent.getContentIfNotHandled();
            if (downloadingState != null) {
                // Matching on ordinal ties every case below to the declaration order of
                // DownloadingState's constants.
                switch (downloadingState.ordinal()) {
                    case 0:
                    case 4:
                    case 6:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showDefaultIcon();
                        break;
                    case 1:
                    case 8:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showLoading();
                        break;
                    case 2:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showLoadingEnabled();
                        break;
                    // Ordinal 3 updates the label and icon silently, while ordinal 5 makes the
                    // same two updates after a success snackbar.
                    case 3: {
                        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                        textView.setText(this.fragment.getString(R.string.downloaded_masculine));
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showCheckedIcon();
                        break;
                    }
                    case 5: {
                        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
                        playlistDetailsFragment.showSnackbar(R.string.snackbar_success_playlist_successfully_downloaded);
                        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                        textView.setText(this.fragment.getString(R.string.downloaded_masculine));
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showCheckedIcon();
                        break;
                    }
                    case 7:
                        // An error only shows a snackbar and leaves the button in whatever state
                        // the previous event put it.
                        this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                        break;
                    // Ordinals above 8 end up here and leave the button and label untouched.
                    default:
                        break;
                }
            }
        }
    }
}
