/*
 * Shows snackbars for one-shot library change events on tracks. Each event carries a pair, and
 * only its second element, a LibraryState, is used. Ordinal 1 reports an add and ordinal 3 a
 * removal, ordinals 0 and 2 show nothing, and any other ordinal or a null state shows the generic
 * error.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.LibraryState;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackLibraryStateObserver implements Observer {
    public final AlbumFragment fragment;

    public TrackLibraryStateObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object event) {
        SingleEvent singleEvent = (SingleEvent) event;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) singleEvent.getContentIfNotHandled();
            // The LibraryState comes from the pair's second element. A null pair gives a null state and
            // so the default error.
            LibraryState libraryState = pair == null ? null : (LibraryState) pair.getSecond();
            if (libraryState != null) {
                int noneFlag = AlbumFragment.NONE_FLAG;
                int addedMessageId = R.string.snackbar_success_add_track_to_library;
                int removedMessageId = R.string.snackbar_success_remove_track_to_library;
                // The branches depend on the declaration order of LibraryState.
                int ordinal = libraryState.ordinal();
                if (ordinal == 1) {
                    this.fragment.showSnackbar(addedMessageId);
                    return;
                } else if (ordinal == 3) {
                    this.fragment.showSnackbar(removedMessageId);
                    return;
                } else if (ordinal == 0 || ordinal == 2) {
                    // These states return quietly so they do not fall through to the error below.
                    return;
                }
            }
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
        }
    }
}
