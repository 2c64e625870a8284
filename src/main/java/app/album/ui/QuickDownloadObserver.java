/*
 * Drives the quick download button and its label from one-shot album deletion events and shows the
 * matching snackbars. Each event is read once through getContentIfNotHandled. The branch taken is
 * chosen by the DeletingState ordinal, and any case not matched ends in a generic error snackbar.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.library.actions.ContentDetailsMenuActionService;
import app.main.SingleEvent;
import app.main.ToolbarFragment;

import com.sydarix.qub.toolbox.download.DeletingState;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton;

import tv.accedo.ott.flow.tva.quebecor.R;


public final class QuickDownloadObserver<T> implements Observer {
    public final AlbumFragment fragment;

    public QuickDownloadObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object event) {
        SingleEvent singleEvent = (SingleEvent) event;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            DeletingState deletingState = (DeletingState) singleEvent.getContentIfNotHandled();
            if (deletingState != null) {
                int messageId = R.string.delete_album_from_downloads_snackbar_message;
                // The branches depend on the declaration order of DeletingState, so reordering its
                // constants changes what each state shows.
                switch (deletingState.ordinal()) {
                    // Ordinal 0 only swaps the button into its loading look.
                    case 0:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showLoading();
                        return;
                    // Ordinal 1 resets the label and icon to the download state, confirms with a
                    // snackbar, and records REMOVED_DOWNLOADED_CONTENT as the ongoing menu action.
                    case 1:
                        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                        Intrinsics.checkNotNullExpressionValue(textView, "quickDownloadLabelTextView");
                        textView.setText(this.fragment.getString(R.string.download));
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showDefaultIcon();
                        this.fragment.showSnackbar(messageId);
                        ContentDetailsMenuActionService actionViewModel = this.fragment.getActionViewModel();
                        actionViewModel.setOngoingAction(MenuOnGoingAction.REMOVED_DOWNLOADED_CONTENT);
                        return;
                    // Ordinal 3 puts back the checked icon, so the button still shows the album as
                    // downloaded, and reports the failure.
                    case 3:
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showCheckedIcon();
                        this.fragment.showErrorSnackbar(R.string.delete_from_downloads_snackbar_error_message);
                        return;
                    // Ordinal 2 gives the same reset as ordinal 1 but shows no snackbar and
                    // records no action.
                    case 2:
                        TextView textView2 = (TextView) this.fragment.requireView().findViewById(R.id.quickDownloadLabelTextView);
                        Intrinsics.checkNotNullExpressionValue(textView2, "quickDownloadLabelTextView");
                        textView2.setText(this.fragment.getString(R.string.download));
                        ((QUBLoadingButton) this.fragment.requireView().findViewById(R.id.quickDownloadButton)).showDefaultIcon();
                        return;
                }
            }
            // Reached only by a null state or an ordinal with no case, because every case returns.
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
        }
    }
}
