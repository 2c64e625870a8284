/*
 * Dialog listener whose positive button dismisses the dialog and removes downloaded content
 * through the fragment's library view model, while its negative button only dismisses.
 */
package app.playlist.details;

import app.main.AlertDialogFragment;

public final class DismissDialogListener implements AlertDialogFragment.AlertDialogListener {

    public final AlertDialogFragment dialog;
    public final PlaylistDetailsFragment fragment;

    public DismissDialogListener(AlertDialogFragment alertDialogFragment, PlaylistDetailsFragment playlistDetailsFragment) {
        this.dialog = alertDialogFragment;
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onPositiveClick() {
        // The dialog is dismissed first, then the playlist's downloads are removed.
        this.dialog.dismiss();
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // The same call with the same arguments as RemoveDownloadDialogListener's positive button,
        // so the two listeners have the same effect when confirmed.
        playlistDetailsFragment.getLibraryViewModel().removeDownloadedContent(false, null);
    }
}
