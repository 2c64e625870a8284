/*
 * Routes each playlist-level menu callback from AlbumMenuListener to the owning fragment or its
 * library view model. Most callbacks forward directly, often passing null as the content argument.
 * addToPlaylist and addToLibrary first check isConnected and show a no-network toast when offline;
 * removePlaylist shows an error snackbar instead. Removing the playlist builds a confirmation
 * AlertDialogFragment whose DeletePlaylistDialogListener does the removal. Removing a download
 * leaves the confirmation to the fragment's showRemoveDownloadDialog.
 */
package app.playlist.details;

import android.os.Bundle;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import app.main.AlertDialogFragment;
import app.main.ToolbarFragment;
import app.library.actions.ContentDetailsMenuActionService;
import library.ui.callback.AlbumMenuListener;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class PlaylistActionsListener extends AlbumMenuListener {

    public final PlaylistDetailsFragment fragment;

    public PlaylistActionsListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void customizePlaylist() {
        this.fragment.showLoading();
    }

    @Override
    public void showDescription() {
        this.fragment.showError();
    }

    @Override
    public void renamePlaylist() {
        this.fragment.showEmptyState();
    }

    @Override
    public void addToPlaylist() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // This needs a connection. It logs the add-to-playlist event, then re-shows the current
        // tracks value if it has loaded. Offline, only a toast is shown.
        if (playlistDetailsFragment.getLibraryViewModel().isConnected()) {
            this.fragment.getLibraryViewModel().trackAddedToPlaylist(null);
            PlaylistDetailsFragment playlistDetailsFragment2 = this.fragment;
            // Nothing is re-shown while the tracks live data has no value yet, but the
            // add-to-playlist event is still logged.
            if (playlistDetailsFragment2.getViewModel().getTracksLiveData().getValue() != null) {
                playlistDetailsFragment2.showTracks(playlistDetailsFragment2.getViewModel().getTracksLiveData().getValue());
            }
            return;
        }
        this.fragment.showToast(R.string.no_network_connection_error);
    }

    @Override
    public void download() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // Unlike addToLibrary, this call makes no connectivity check before starting the download.
        playlistDetailsFragment.getLibraryViewModel().startDownloadingContent();
    }

    @Override
    public void removeDownload() {
        // The confirmation is left to the fragment here, whereas removePlaylist builds its dialog
        // in this class.
        this.fragment.showRemoveDownloadDialog();
    }

    @Override
    public void playNext() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // playNext, addToQueue, cancelDownload, removeFromLibrary, addToLibrary and share all pass
        // null as the content, leaving what that means to the view model.
        playlistDetailsFragment.getLibraryViewModel().addContentNextToPlay(null);
    }

    @Override
    public void addToQueue() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        playlistDetailsFragment.getLibraryViewModel().addContentToQueue(null);
    }

    @Override
    public void cancelDownload() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // PlaylistActions.removeFromLibrary cancels the playlist's download.
        playlistDetailsFragment.getLibraryViewModel().removeFromLibrary(null);
    }

    @Override
    public void removeFromLibrary() {
        this.fragment.getLibraryViewModel().beginRemoveContentFromLibrary(null);
    }

    @Override
    public void addToLibrary() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        if (playlistDetailsFragment.getLibraryViewModel().isConnected()) {
            this.fragment.getLibraryViewModel().addContentToLibrary(null);
            return;
        }
        // Offline, nothing is sent to the view model and only the no-network toast appears.
        this.fragment.showToast(R.string.no_network_connection_error);
    }

    @Override
    public void removePlaylist() {
        // The playlist is read once before the check, so the same snapshot is both validated and
        // handed to the dialog listener.
        PlaylistDetailsDto data = this.fragment.getViewModel().getPlaylistLiveData().getValue();
        // Being offline and having no playlist loaded yet both end in the same generic error
        // snackbar, and no dialog opens.
        if (!this.fragment.getLibraryViewModel().isConnected() || data == null) {
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
            return;
        }
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        String string = playlistDetailsFragment.getString(R.string.remove_playlist_from_library_dialog_message);
        String string2 = playlistDetailsFragment.getString(R.string.delete);
        String string3 = playlistDetailsFragment.getString(R.string.cancel);
        AlertDialogFragment dialog = new AlertDialogFragment();
        // The dialog takes its texts from these argument keys; the title is null, the positive
        // button is labelled delete and the negative one cancel.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", null);
        bundle.putString("EXTRA_MESSAGE", string);
        bundle.putString("EXTRA_NEGATIVE_TEXT_BUTTON", string3);
        bundle.putString("EXTRA_POSITIVE_TEXT_BUTTON", string2);
        dialog.setArguments(bundle);
        // The listener holds this dialog so that either button can dismiss it.
        dialog.setListener(new DeletePlaylistDialogListener(dialog, playlistDetailsFragment, data));
        // Shown on the parent fragment manager under the tag AlertDialogFragment, the same tag
        // that TrackActionsListener.onRemoveDownload uses.
        dialog.show(playlistDetailsFragment.getParentFragmentManager(), "AlertDialogFragment");
    }

    @Override
    public void share() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        playlistDetailsFragment.getLibraryViewModel().shareItem(null);
    }

    @Override
    public void addSongs() {
        // Same effect as ActionClickListener: the fragment refreshes its tracks.
        this.fragment.refreshTracks();
    }
}
