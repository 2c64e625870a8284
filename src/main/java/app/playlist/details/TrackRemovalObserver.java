/*
 * Handles the one-shot result of removing a track from the playlist. Events already handled are
 * ignored.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.main.SingleEvent;
import app.main.ToolbarFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackRemovalObserver implements Observer {
    public final PlaylistDetailsFragment fragment;

    public TrackRemovalObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            // TRUE calls launchPlaylistUpdate before showing the success snackbar. FALSE or null
            // content shows the generic error instead.
            if (Intrinsics.areEqual((Boolean) singleEvent.getContentIfNotHandled(), Boolean.TRUE)) {
                this.fragment.launchPlaylistUpdate();
                this.fragment.showSnackbar(R.string.snackbar_success_remove_track_from_playlist);
            } else {
                this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
            }
        }
    }
}
