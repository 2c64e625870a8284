/*
 * Backs the confirmation dialog for removing a personal playlist. The negative button only
 * dismisses; the positive button dismisses and then passes the playlist captured at dialog
 * creation to removePersonalPlaylist on the library view model.
 */
package app.playlist.details;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import app.main.AlertDialogFragment;

public final class DeletePlaylistDialogListener implements AlertDialogFragment.AlertDialogListener {

    public final AlertDialogFragment dialog;
    public final PlaylistDetailsFragment fragment;
    /**
     * Snapshot of the playlist live data taken by PlaylistActionsListener.removePlaylist, which
     * only builds this listener once that value is non-null.
     */
    public final PlaylistDetailsDto playlist;

    public DeletePlaylistDialogListener(AlertDialogFragment alertDialogFragment, PlaylistDetailsFragment playlistDetailsFragment, PlaylistDetailsDto playlistDetailsDto) {
        this.dialog = alertDialogFragment;
        this.fragment = playlistDetailsFragment;
        this.playlist = playlistDetailsDto;
    }

    @Override
    public void onNegativeClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onPositiveClick() {
        this.dialog.dismiss();
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        playlistDetailsFragment.getLibraryViewModel().removePersonalPlaylist(this.playlist);
    }
}
