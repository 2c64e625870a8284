/*
 * Reports the outcome of adding a track to the library, or removing it, with snackbars. The
 * one-shot events carry a Pair whose second part is a LibraryState.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.LibraryState;

import app.main.SingleEvent;
import app.main.ToolbarFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackLibraryStateObserver<T> implements Observer {
    public final PlaylistDetailsFragment fragment;

    public TrackLibraryStateObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        LibraryState libraryState;
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) singleEvent.getContentIfNotHandled();
            if (pair != null) {
                libraryState = (LibraryState) pair.getSecond();
            } else {
                libraryState = null;
            }
            if (libraryState != null) {
                int ordinal = libraryState.ordinal();
                // Ordinal 1 shows the add confirmation and ordinal 3 the removal confirmation.
                // Ordinals 0 and 2 stay silent, and any other ordinal shows the generic error.
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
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
            // Unlike LibraryStateObserver, a null pair or a null state here is reported as an
            // error.
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
        }
    }
}
