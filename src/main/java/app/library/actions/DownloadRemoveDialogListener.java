/*
 * Handles the two buttons of the remove-download dialog built in AudioTrackActions. Cancel only
 * closes the dialog, while the positive button closes it and asks the fragment's library host to
 * remove the stored track's download.
 */
package app.library.actions;

import com.sydarix.qub.common.media.dto.AudioTrackDto;

import app.main.AlertDialogFragment;

public final class DownloadRemoveDialogListener implements AlertDialogFragment.AlertDialogListener {
    public final AlertDialogFragment dialog;
    public final BaseScreenFragment fragment;
    public final AudioTrackDto track;

    public DownloadRemoveDialogListener(AlertDialogFragment alertDialog, BaseScreenFragment baseScreenFragment, AudioTrackDto audioTrackDto) {
        this.dialog = alertDialog;
        this.fragment = baseScreenFragment;
        this.track = audioTrackDto;
    }

    @Override // AlertDialogFragment.AlertDialogListener
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override // AlertDialogFragment.AlertDialogListener
    public void onPositiveClick() {
        this.dialog.dismiss();
        // The host is looked up at click time and may be null; in that case the dialog still
        // closes and nothing is removed.
        ContentDetailsMenuActionService actionService = this.fragment.getLibraryHost();
        if (actionService != null) {
            actionService.removeDownloadedTrack(this.track, false);
        }
    }
}
