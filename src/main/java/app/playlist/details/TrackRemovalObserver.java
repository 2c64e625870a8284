package app.playlist.details;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackRemovalObserver<T> implements d0 {
    public final PlaylistDetailsFragment fragment;

    public TrackRemovalObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // o0.o.d0
    public void a(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            // On TRUE, launchPlaylistUpdate runs before the success snackbar; false or null
            // content shows the default snackbar.
            if (w.w.c.i.a((Boolean) singleEvent.getContentIfNotHandled(), Boolean.TRUE)) {
                this.fragment.launchPlaylistUpdate();
                this.fragment.showSnackbar(R.string.snackbar_success_remove_track_from_playlist);
            } else {
                ToolbarFragment.showDefaultSnackbar$default(this.fragment, 0, 1, null);
            }
        }
    }
}
