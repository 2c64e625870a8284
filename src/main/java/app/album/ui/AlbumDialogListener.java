/*
 * Handles the two buttons of an AlertDialogFragment on behalf of an AlbumFragment. Both buttons
 * close the dialog, and only the positive button then acts on the fragment's action view model.
 */
package app.album.ui;

import app.main.AlertDialogFragment;
import app.library.actions.ContentDetailsMenuActionService;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

public final class AlbumDialogListener implements AlertDialogFragment.AlertDialogListener {
    public final AlertDialogFragment dialog;
    public final AlbumFragment fragment;

    public AlbumDialogListener(AlertDialogFragment alertDialogFragment, AlbumFragment albumFragment) {
        this.dialog = alertDialogFragment;
        this.fragment = albumFragment;
    }

    @Override // app.main.AlertDialogFragment.AlertDialogListener
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override // app.main.AlertDialogFragment.AlertDialogListener
    public void onPositiveClick() {
        // Dismissing comes first, so the dialog is already closed when
        // removeDownloadedContent(false, null) runs, even if that call throws.
        this.dialog.dismiss();
        this.fragment.getActionViewModel().removeDownloadedContent(false, null);
    }
}
