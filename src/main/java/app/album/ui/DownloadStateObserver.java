/*
 * Maps one-time download state events onto the album's quick download button and its label, and
 * shows snackbars for success and error.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import com.sydarix.qub.toolbox.download.DownloadingState;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DownloadStateObserver<T> implements Observer {
    public final AlbumFragment fragment;

    public DownloadStateObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        // Events already marked as handled are skipped. The state itself is read through
        // getContentIfNotHandled, and a null result does nothing.
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            DownloadingState contentIfNotHandled = (DownloadingState) singleEvent.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                // The branches are chosen by the DownloadingState constant's position in its
                // declaration. Reordering that enum changes which branch runs.
                switch (contentIfNotHandled.ordinal()) {
                    // Ordinals 0, 4 and 6 reset the button to its default icon.
                    case 0:
                    case 4:
                    case 6:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showDefaultIcon();
                        return;
                    // Ordinals 1 and 8 show the plain loading state.
                    case 1:
                    case 8:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showLoading();
                        return;
                    case 2:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showLoadingEnabled();
                        return;
                    // Marks the album as downloaded, with the label text and checked icon, without
                    // a snackbar.
                    case 3: {
                        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                        textView.setText(this.fragment.getString(R.string.downloaded_masculine));
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showCheckedIcon();
                        return;
                    }
                    // Same result as ordinal 3, plus a success snackbar.
                    case 5: {
                        ToolbarFragment toolbarFragment = this.fragment;
                        toolbarFragment.showSnackbar(R.string.snackbar_success_album_successfully_downloaded);
                        TextView textView2 = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                        textView2.setText(this.fragment.getString(R.string.downloaded_masculine));
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showCheckedIcon();
                        return;
                    }
                    // Only an error snackbar, and the button is left as it was.
                    case 7:
                        this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                        return;
                    // Any other ordinal leaves the UI unchanged.
                    default:
                        return;
                }
            }
        }
    }
}
