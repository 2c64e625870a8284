/*
 * Handles the confirm dialog for removing album downloads. Positive closes the dialog and then
 * asks the action view model to remove downloaded content with false and null. Negative only
 * closes it.
 */
package app.album.ui;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.AlertDialogFragment;

public final class DialogActionListener implements AlertDialogFragment.AlertDialogListener {
    public final AlertDialogFragment dialog;
    public final AlbumFragment fragment;

    public DialogActionListener(AlertDialogFragment alertDialogFragment, AlbumFragment albumFragment) {
        this.dialog = alertDialogFragment;
        this.fragment = albumFragment;
    }

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
        int noneFlag = AlbumFragment.NONE_FLAG;
        this.fragment.getActionViewModel().removeDownloadedContent(false, null);
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }
}
