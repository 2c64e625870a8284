/*
 * Reacts to one-shot library events for the playlist by updating the quick add/remove library
 * button and, for finished outcomes, showing a snackbar. Each event holds a Pair whose second part
 * is the LibraryState; the first part is not read.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.library.LibraryState;

import app.main.SingleEvent;
import app.main.ToolbarFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class LibraryStateObserver<T> implements Observer {
    public final PlaylistDetailsFragment fragment;

    public LibraryStateObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        LibraryState libraryState;
        SingleEvent singleEvent = (SingleEvent) o;
        // Events already handled are skipped, so the same event seen again, for example by a newly
        // attached observer, shows nothing twice.
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) singleEvent.getContentIfNotHandled();
            if (pair != null) {
                libraryState = (LibraryState) pair.getSecond();
            } else {
                libraryState = null;
            }
            // A null pair or a null state leaves the button and the screen unchanged.
            if (libraryState != null) {
                // States are told apart by ordinal. Ordinal 0 shows loading. Ordinals 1 and 3 pair
                // a success snackbar with selected or unselected. Ordinal 2 only selects. Ordinals
                // 4 and 5 show the generic error and set unselected or selected respectively.
                // Higher ordinals are ignored.
                switch (libraryState.ordinal()) {
                    case 0:
                        ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showLoading();
                        return;
                    case 1:
                        this.fragment.showSnackbar(R.string.snackbar_success_add_playlist_to_library);
                        ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
                        return;
                    case 2:
                        ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
                        return;
                    case 3:
                        this.fragment.showSnackbar(R.string.snackbar_success_remove_playlist_to_library);
                        ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
                        return;
                    case 4:
                        this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                        ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
                        return;
                    case 5:
                        this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                        ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
