/*
 * Observes one-shot library events for the playlist screen and turns each one into user feedback.
 * An event carries a pair whose second value is a LibraryState. Ordinals 1 and 3 show success
 * snackbars for adding or removing an album, and ordinals 0 and 2 show nothing. Any other ordinal,
 * a null pair or a null state shows a generic error snackbar.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.LibraryState;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AlbumLibraryObserver implements Observer {

    public final PlaylistDetailsFragment fragment;

    public AlbumLibraryObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        // Events that were already consumed are skipped, so an event delivered again to a new
        // observer shows nothing the second time.
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) singleEvent.getContentIfNotHandled();
            LibraryState libraryState;
            if (pair != null) {
                libraryState = (LibraryState) pair.getSecond();
            } else {
                libraryState = null;
            }
            if (libraryState != null) {
                int ordinal = libraryState.ordinal();
                // The branches test ordinals directly, so reordering LibraryState's constants
                // changes which feedback each state gets.
                if (ordinal == 0) {
                    return;
                }
                if (ordinal == 1) {
                    ToolbarFragment toolbarFragment = this.fragment;
                    toolbarFragment.showSnackbar(R.string.snackbar_success_add_album_to_library);
                    return;
                }
                if (ordinal == 2) {
                    return;
                }
                if (ordinal == 3) {
                    ToolbarFragment toolbarFragment2 = this.fragment;
                    toolbarFragment2.showSnackbar(R.string.snackbar_success_remove_album_to_library);
                    return;
                }
            }
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
        }
    }
}
