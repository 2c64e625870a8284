/*
 * Turns one-time library state events into the add/remove library button state, with success or
 * error snackbars. Each event carries a pair whose second value is the LibraryState; the first
 * value is not used here.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.library.LibraryState;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LibraryStateObserver<T> implements Observer {
    public final AlbumFragment fragment;

    public LibraryStateObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        // Handled events are skipped, and a missing pair or state does nothing.
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) singleEvent.getContentIfNotHandled();
            LibraryState libraryState = pair != null ? (LibraryState) pair.getSecond() : null;
            if (libraryState != null) {
                // Branches depend on the declaration order of the LibraryState constants. Ordinals
                // above 5 do nothing.
                int ordinal = libraryState.ordinal();
                // Ordinal 0 shows the loading state.
                if (ordinal == 0) {
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showLoading();
                } else if (ordinal == 1) {
                    // Ordinal 1 confirms the add with a snackbar. Ordinal 2 sets the same selected
                    // state without a snackbar.
                    ToolbarFragment toolbarFragment = this.fragment;
                    toolbarFragment.showSnackbar(R.string.snackbar_success_add_album_to_library);
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
                } else if (ordinal == 2) {
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
                } else if (ordinal == 3) {
                    // Ordinal 3 confirms the removal and unselects the button.
                    ToolbarFragment toolbarFragment2 = this.fragment;
                    toolbarFragment2.showSnackbar(R.string.snackbar_success_remove_album_to_library);
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
                } else if (ordinal == 4) {
                    // Ordinal 4 shows an error and puts the button back to unselected.
                    this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
                } else if (ordinal == 5) {
                    // Ordinal 5 shows an error and puts the button back to selected.
                    this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
                }
            }
        }
    }
}
