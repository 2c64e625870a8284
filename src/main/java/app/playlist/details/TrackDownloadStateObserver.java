/*
 * Turns one-shot DeletingState events for a track into snackbars: a success message for one state,
 * an error message for another, and nothing for the rest.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.download.DeletingState;

import app.main.SingleEvent;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackDownloadStateObserver implements Observer {
    public final PlaylistDetailsFragment fragment;

    public TrackDownloadStateObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            DeletingState deletingState = (DeletingState) singleEvent.getContentIfNotHandled();
            if (deletingState != null) {
                int ordinal = deletingState.ordinal();
                // Ordinal 1 shows the delete-from-downloads confirmation and ordinal 3 shows the
                // delete error. Any other ordinal, null content, or an already handled event shows
                // nothing.
                if (ordinal != 1) {
                    if (ordinal == 3) {
                        this.fragment.showErrorSnackbar(R.string.delete_from_downloads_snackbar_error_message);
                        return;
                    }
                    return;
                }
                this.fragment.showSnackbar(R.string.delete_track_from_downloads_snackbar_message);
            }
        }
    }
}
