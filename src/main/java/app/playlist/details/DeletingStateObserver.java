/*
 * Raw LiveData observer that turns each delete-from-downloads event of a playlist into changes on
 * the fragment's quick download button and label, snackbars, and the library view model's ongoing
 * action. It reads the event once and maps its DeletingState ordinal to a branch. Each branch that
 * handles a state returns, so the generic error snackbar at the end runs only for input that no
 * branch matches.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.sydarix.qub.toolbox.download.DeletingState;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton;

import app.library.actions.ContentDetailsMenuActionService;
import app.main.SingleEvent;
import app.main.ToolbarFragment;

import java.util.Objects;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class DeletingStateObserver implements Observer {
    /**
     * Owner fragment whose view, strings, snackbars and library view model every branch uses.
     */
    public final PlaylistDetailsFragment fragment;

    public DeletingStateObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    /**
     * Handles delete-from-downloads events for the whole playlist. A null state, or an ordinal
     * above 3, falls through to the default snackbar.
     */
    @Override // Observer
    public void onChanged(Object o) {
        // The Observer is raw, so any other value type fails here with ClassCastException.
        SingleEvent singleEvent = (SingleEvent) o;
        // An event already handled does nothing at all, not even the generic error snackbar.
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            DeletingState deletingState = (DeletingState) singleEvent.getContentIfNotHandled();
            if (deletingState != null) {
                // Branches follow the declaration order of DeletingState. 0 shows loading. 1 and 2
                // reset the label and icon to Download, but only 1 shows a snackbar. 3 keeps the
                // checked icon and shows an error.
                int ordinal = deletingState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Unlike state 1, this leaves the library view model's ongoing action as
                        // it was.
                        if (ordinal == 2) {
                            // requireView throws IllegalStateException when the fragment has no
                            // view, as does each later lookup here.
                            TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                            Intrinsics.checkNotNullExpressionValue(textView, "quickDownloadLabelTextView");
                            textView.setText(this.fragment.getString(R.string.download));
                            ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showDefaultIcon();
                            return;
                        } else if (ordinal == 3) {
                            ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showCheckedIcon();
                            this.fragment.showErrorSnackbar(R.string.delete_from_downloads_snackbar_error_message);
                            return;
                        }
                    } else {
                        TextView textView2 = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                        Intrinsics.checkNotNullExpressionValue(textView2, "quickDownloadLabelTextView");
                        textView2.setText(this.fragment.getString(R.string.download));
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showDefaultIcon();
                        this.fragment.showSnackbar(R.string.delete_playlist_from_downloads_snackbar_message);
                        ContentDetailsMenuActionService libraryViewModel = this.fragment.getLibraryViewModel();
                        // If the view model is null, this throws after the label, icon and
                        // snackbar have already changed, and the ongoing action is never set.
                        Objects.requireNonNull(libraryViewModel);
                        // Marks the delete as done so TrackMapObserver stops applying download
                        // state maps to the track list.
                        libraryViewModel.setOngoingAction(MenuOnGoingAction.REMOVED_DOWNLOADED_CONTENT);
                        return;
                    }
                } else {
                    ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadLoadingButton)).showLoading();
                    return;
                }
            }
            // Reached with the view left as it was, so a loading icon shown by an earlier state 0
            // stays.
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
        }
    }
}
