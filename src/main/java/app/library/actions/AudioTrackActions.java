/*
 * Turns the entries of a single track's more-menu into work: each LibraryCallback handler forwards
 * the track held since construction to the ContentDetailsMenuActionService, navigates from the
 * BaseScreenFragment, or opens a confirmation dialog. The three fields are set once and shared by
 * every handler, so one instance serves one track on one screen. Navigation handlers ask the
 * fragment for NavDirections and do nothing when it returns null. Removing a download is deferred
 * to a DownloadRemoveDialogListener, which acts only on the dialog's positive button.
 */
package app.library.actions;

import android.os.Bundle;
import android.widget.Toast;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;

import app.main.AlertDialogFragment;
import app.main.UiExtensionsKt;
import library.ui.callback.NoOpLibraryCallback;
import app.shared.android.outline.BundleOutline;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AudioTrackActions extends NoOpLibraryCallback {
    public final BaseScreenFragment fragment;
    public final ContentDetailsMenuActionService itemActions;
    public final AudioTrackDto track;

    public AudioTrackActions(BaseScreenFragment baseScreenFragment, ContentDetailsMenuActionService actionService, AudioTrackDto audioTrackDto) {
        this.fragment = baseScreenFragment;
        this.itemActions = actionService;
        this.track = audioTrackDto;
    }

    @Override // LibraryCallback
    public void onRemoveDownload() {
        BaseScreenFragment baseScreenFragment = this.fragment;
        AudioTrackDto audioTrackDto = this.track;
        String message = baseScreenFragment.getString(R.string.remove_download_dialog_message);
        String cancelText = baseScreenFragment.getString(R.string.cancel);
        String deleteText = baseScreenFragment.getString(R.string.delete);
        // The dialog gets a null title, the message and two button labels. Arguments and listener
        // are both attached before show, so the delete button reaches DownloadRemoveDialogListener
        // for this track.
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle arguments = BundleOutline.bundleOf("EXTRA_TITLE", null, "EXTRA_MESSAGE", message);
        arguments.putString("EXTRA_NEGATIVE_TEXT_BUTTON", cancelText);
        arguments.putString("EXTRA_POSITIVE_TEXT_BUTTON", deleteText);
        dialog.setArguments(arguments);
        dialog.setListener(new DownloadRemoveDialogListener(dialog, baseScreenFragment, audioTrackDto));
        dialog.show(baseScreenFragment.getParentFragmentManager(), "AlertDialogFragment");
    }

    @Override // LibraryCallback
    public void onRemoveAlbumFromLibrary() {
        // Both calls receive the track's album rather than the track, and in this order.
        this.itemActions.trackRemovedFromLibrary(this.track.getAlbum());
        this.itemActions.removeContentFromLibrary(this.track.getAlbum());
    }

    @Override // LibraryCallback
    public void onGoToAlbum() {
        // Null directions mean the fragment offers no route for this track, and the tap is then
        // ignored without any message.
        NavDirections directions = this.fragment.albumDirectionsFromTrack(this.track);
        if (directions != null) {
            NavHostFragment.findNavController(this.fragment).navigate(directions);
        }
    }

    @Override // LibraryCallback
    public void onPlayNext() {
        // The service takes a list, so the single track is wrapped in a one-element immutable
        // list.
        this.itemActions.publishNextQueueState(java.util.Collections.singletonList(this.track));
    }

    @Override // LibraryCallback
    public void onGoToArtist() {
        NavDirections directions = this.fragment.artistDirectionsFromTrack(this.track);
        if (directions != null) {
            NavHostFragment.findNavController(this.fragment).navigate(directions);
        }
    }

    @Override // LibraryCallback
    public void onAddToLibrary() {
        this.itemActions.skipTrack(this.track, null, null);
        this.itemActions.addTrackToLibrary(this.track);
    }

    /**
     * Unlike the other handlers this one carries no override marker; it starts playback of this
     * track with the flag set to false.
     */
    public void onPlay() {
        this.itemActions.playTrack(this.track, false);
    }

    @Override // LibraryCallback
    public void onRemoveFromLibrary() {
        this.itemActions.pauseTrack(this.track, null, null);
        this.itemActions.removeTrackFromLibrary(this.track);
    }

    @Override // LibraryCallback
    public void onAddAlbumToLibrary() {
        // saveToLibrary receives the album even when it is null. Only the two steps below are
        // skipped for a track without an album.
        this.itemActions.saveToLibrary(this.track.getAlbum());
        ContentDetailsMenuActionService actionService = this.itemActions;
        AlbumDto album = this.track.getAlbum();
        if (album != null) {
            // Marks the service's ongoing action before asking the download view model to add the
            // album under the service's family type.
            actionService.setOngoingAction(MenuOnGoingAction.ADDING_TRACK_TO_LIBRARY);
            actionService.getDownloadViewModel().addToLibrary(album, actionService.getFamilyTypeEnum());
        }
    }

    @Override // LibraryCallback
    public void onDownload() {
        this.itemActions.downloadTrack(this.track);
    }

    @Override // LibraryCallback
    public void onAddToQueue() {
        this.itemActions.publishAddToQueueResult(java.util.Collections.singletonList(this.track));
    }

    @Override // LibraryCallback
    public void onAddToPlaylist() {
        // When offline, nothing reaches the service and a long toast reports the missing network
        // (duration 1 is Toast.LENGTH_LONG).
        if (this.itemActions.isConnected()) {
            this.itemActions.endTrack(this.track, null, null);
            // The track becomes a one-element list converted to a tracks-list model, which the
            // fragment turns into directions for its tracks-list menu.
            NavDirections directions = this.fragment.getTracksListMenu(UiExtensionsKt.toTracksListModel(java.util.Collections.singletonList(this.track)));
            if (directions != null) {
                NavHostFragment.findNavController(this.fragment).navigate(directions);
                return;
            }
            return;
        }
        Toast.makeText(this.fragment.getContext(), R.string.no_network_connection_error, 1).show();
    }

    @Override // LibraryCallback
    public void onShare() {
        this.itemActions.shareItem(this.track);
    }
}
