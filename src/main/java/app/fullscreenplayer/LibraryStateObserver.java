/*
 * Shows a snackbar when a one-time library state event arrives. The LibraryState is read from the
 * second element of the event's pair, and the first element is ignored.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.LibraryState;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import kotlin.Pair;

public final class LibraryStateObserver<T> implements Observer<SingleEvent<? extends Pair<?, ? extends LibraryState>>> {
    public final FullscreenPlayerFragment fragment;

    public LibraryStateObserver(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(SingleEvent<? extends Pair<?, ? extends LibraryState>> singleEvent) {
        SingleEvent<? extends Pair<?, ? extends LibraryState>> singleEvent2 = singleEvent;
        // Null and already handled events are skipped; content that comes back null, or a pair
        // whose second value is null, also shows nothing.
        if (singleEvent2 != null && !singleEvent2.hasBeenHandled) {
            LibraryState libraryState;
            Pair<?, ? extends LibraryState> contentIfNotHandled = singleEvent2.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                libraryState = (LibraryState) contentIfNotHandled.getSecond();
            } else {
                libraryState = null;
            }
            if (libraryState != null) {
                // Depends on the enum's declaration order: ordinal 1 shows the album-added
                // snackbar, ordinal 3 the album-removed one, and every other state shows nothing.
                int ordinal = libraryState.ordinal();
                if (ordinal == 1) {
                    ToolbarFragment toolbarFragment = this.fragment;
                    toolbarFragment.showSnackbar(R.string.snackbar_success_add_album_to_library);
                } else if (ordinal == 3) {
                    ToolbarFragment toolbarFragment2 = this.fragment;
                    int num2 = FullscreenPlayerFragment.defaultIndex;
                    toolbarFragment2.showSnackbar(R.string.snackbar_success_remove_album_to_library);
                }
            }
        }
    }
}
