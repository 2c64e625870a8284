/*
 * Turns one-shot add and remove results for the current track into updates of the Fullscreen
 * Player's quick add/remove button, plus a matching snackbar. Each SingleEvent carries a kotlin
 * Pair whose second element is the LibraryState; the first element is not read here.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import app.main.SingleEvent;
import app.main.ToolbarFragment;
import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.library.LibraryState;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Observes the library state of the current track in the Fullscreen Player.
 */
public final class FullscreenLibraryObserver implements Observer {
    public final FullscreenPlayerFragment fragment;

    public FullscreenLibraryObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent event = (SingleEvent) o;
        // An event that was already handled is ignored entirely; not even the error snackbar is
        // shown.
        if (event != null && !event.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) event.getContentIfNotHandled();
            LibraryState state;
            // A null pair or a null second element leaves state null, which falls through to the
            // error snackbar.
            if (pair != null) {
                state = (LibraryState) pair.getSecond();
            } else {
                state = null;
            }
            if (state != null) {
                int ordinal = state.ordinal();
                // Ordinals 0 and 2 both show the loading state on the button and return without a
                // snackbar.
                if (ordinal == 0) {
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showLoading();
                    return;
                }
                // Ordinal 1 marks the button selected and reports a successful add; ordinal 3
                // marks it unselected and reports a removal. Every branch returns, so only a null
                // state or any other ordinal reaches the error snackbar.
                if (ordinal == 1) {
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
                    this.fragment.showSnackbar(R.string.snackbar_success_add_track_to_library);
                    return;
                }
                if (ordinal == 2) {
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showLoading();
                    return;
                }
                if (ordinal == 3) {
                    ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
                    this.fragment.showSnackbar(R.string.snackbar_success_remove_track_to_library);
                    return;
                }
            }
            // No known state: show the default error message
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
        }
    }
}
