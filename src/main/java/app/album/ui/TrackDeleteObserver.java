/*
 * Shows snackbars for one-shot track deletion events, each read once. Ordinal 1 gives the success
 * message and ordinal 3 the error message. Every other state, including a null one, is ignored, so
 * unlike the album observer no generic error is ever shown.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.download.DeletingState;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.SingleEvent;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackDeleteObserver<T> implements Observer {
    public final AlbumFragment fragment;

    public TrackDeleteObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object event) {
        SingleEvent singleEvent = (SingleEvent) event;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            DeletingState deletingState = (DeletingState) singleEvent.getContentIfNotHandled();
            if (deletingState != null) {
                int noneFlag = AlbumFragment.NONE_FLAG;
                int messageId = R.string.delete_track_from_downloads_snackbar_message;
                // Matching on ordinals ties this code to the declaration order of DeletingState.
                int ordinal = deletingState.ordinal();
                if (ordinal == 1) {
                    this.fragment.showSnackbar(messageId);
                    return;
                }
                if (ordinal == 3) {
                    this.fragment.showErrorSnackbar(R.string.delete_from_downloads_snackbar_error_message);
                }
            }
        }
    }
}
