/*
 * Handles the two buttons of the remove-playlist dialog built in MediaItemActions. Cancel only
 * closes the dialog, while the positive button closes it and asks the fragment's library host to
 * remove the stored item as a personal playlist.
 */
package app.library.actions;

import app.media.library.model.LibraryItem;
import app.main.AlertDialogFragment;

public final class PlaylistRemoveDialogListener implements AlertDialogFragment.AlertDialogListener {
    public final AlertDialogFragment dialog;
    public final BaseScreenFragment fragment;
    public final LibraryItem item;

    public PlaylistRemoveDialogListener(AlertDialogFragment alertDialog, BaseScreenFragment baseScreenFragment, LibraryItem contentItem) {
        this.dialog = alertDialog;
        this.fragment = baseScreenFragment;
        this.item = contentItem;
    }

    @Override // AlertDialogFragment.AlertDialogListener
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override // AlertDialogFragment.AlertDialogListener
    public void onPositiveClick() {
        this.dialog.dismiss();
        // The host is looked up at click time; when it is null the dialog still closes and nothing
        // is removed.
        ContentDetailsMenuActionService actionService = this.fragment.getLibraryHost();
        if (actionService != null) {
            actionService.removePersonalPlaylist(this.item);
        }
    }
}
