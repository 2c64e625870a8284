/*
 * Handles the two buttons of the confirmation dialog for deleting one track's download. Either
 * button dismisses the dialog, and only the positive button then asks the fragment's library view
 * model to remove the stored track's download.
 */
package app.playlist.details;

import com.sydarix.qub.common.media.dto.AudioTrackDto;

import app.main.AlertDialogFragment;

public final class DeleteDownloadDialogListener implements AlertDialogFragment.AlertDialogListener {

    public final AlertDialogFragment dialog;
    public final PlaylistDetailsFragment fragment;
    /**
     * The track captured when TrackActionsListener.onRemoveDownload built the dialog; it is the
     * only track this listener can remove.
     */
    public final AudioTrackDto track;

    public DeleteDownloadDialogListener(AlertDialogFragment alertDialogFragment, PlaylistDetailsFragment playlistDetailsFragment, AudioTrackDto audioTrackDto) {
        this.dialog = alertDialogFragment;
        this.fragment = playlistDetailsFragment;
        this.track = audioTrackDto;
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        playlistDetailsFragment.getLibraryViewModel().removeDownloadedTrack(this.track, false);
    }
}
