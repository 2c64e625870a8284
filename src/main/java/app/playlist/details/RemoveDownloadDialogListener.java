/*
 * Confirmation listener for removing the playlist's downloads. The negative button only dismisses;
 * the positive button dismisses and then calls removeDownloadedContent on the library view model,
 * exactly as DismissDialogListener does.
 */
package app.playlist.details;

import app.main.AlertDialogFragment;
import app.library.actions.ContentDetailsMenuActionService;

public final class RemoveDownloadDialogListener implements AlertDialogFragment.AlertDialogListener {

    public final AlertDialogFragment dialog;
    public final PlaylistDetailsFragment fragment;

    public RemoveDownloadDialogListener(AlertDialogFragment alertDialogFragment, PlaylistDetailsFragment playlistDetailsFragment) {
        this.dialog = alertDialogFragment;
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onPositiveClick() {
        // Dismissed before the removal call, so the dialog is already closed even if that call
        // throws.
        this.dialog.dismiss();
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // default-argument overload: mask 3 leaves both arguments at their defaults
        playlistDetailsFragment.getLibraryViewModel().removeDownloadedContent(false, null);
    }
}
