package app.playlist.details;

import com.sydarix.qub.toolbox.library.LibraryState;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackLibraryStateObserver<T> implements d0 {
    public final PlaylistDetailsFragment fragment;

    public TrackLibraryStateObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // o0.o.d0
    public void a(Object o) {
        LibraryState libraryState;
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            w.i pair = (w.i) singleEvent.getContentIfNotHandled();
            if (pair != null) {
                libraryState = (LibraryState) pair.c;
            } else {
                libraryState = null;
            }
            // Snackbars only, by LibraryState declaration order. 1 and 3 confirm add and remove, 0
            // and 2 are silent, and any higher ordinal shows the default snackbar.
            if (libraryState != null) {
                int ordinal = libraryState.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                ToolbarFragment.showDefaultSnackbar$default(this.fragment, 0, 1, null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    this.fragment.showSnackbar(R.string.snackbar_success_remove_track_to_library);
                    return;
                }
                this.fragment.showSnackbar(R.string.snackbar_success_add_track_to_library);
                return;
            }
            // Unlike LibraryStateObserver, an event without a state shows the default snackbar
            // here.
            ToolbarFragment.showDefaultSnackbar$default(this.fragment, 0, 1, null);
        }
    }
}
