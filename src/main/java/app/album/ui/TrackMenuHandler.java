/*
 * Carries out the track more-menu choices for a single track on the album screen. Each callback
 * calls the AlbumFragment's action view model with the held track, navigates, or opens a
 * confirmation dialog. The album-level entries pass null instead of the track, like the album menu
 * does. Playlist and download actions require isConnected() and otherwise show the no-network
 * toast.
 */
package app.album.ui;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.main.AlertDialogFragment;
import app.main.UiExtensionsKt;
import app.library.actions.ContentDetailsMenuActionService;
import library.ui.callback.NoOpLibraryCallback;

import java.io.Serializable;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackMenuHandler extends NoOpLibraryCallback {
    public final AlbumFragment fragment;
    public final AudioTrackDto audioTrackDto;

    /**
     * Both references are kept for the handler's lifetime; every track callback uses this one
     * track.
     */
    public TrackMenuHandler(AlbumFragment albumFragment, AudioTrackDto audioTrackDto) {
        this.fragment = albumFragment;
        this.audioTrackDto = audioTrackDto;
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onDownload() {
        if (this.fragment.getActionViewModel().isConnected()) {
            this.fragment.getActionViewModel().downloadTrack(this.audioTrackDto);
        } else {
            AlbumFragment.showToast(this.fragment, R.string.no_network_connection_error);
        }
    }

    /**
     * Adds the track to the library without the skipTrack call that onAddToLibrary makes first.
     */
    public void addTrackToLibrary() {
        this.fragment.getActionViewModel().addTrackToLibrary(this.audioTrackDto);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onAddToPlaylist() {
        if (this.fragment.getActionViewModel().isConnected()) {
            this.fragment.getActionViewModel().endTrack(this.audioTrackDto, null, null);
            NavController c = NavHostFragment.findNavController(this.fragment);
            // The single held track is passed through n.c.q.a.V1 before toTracksListModel, so the
            // playlist screen receives a list model built from this track only.
            TracksListModel tracksListModel = UiExtensionsKt.toTracksListModel(n.c.q.a.V1(this.audioTrackDto));
            Bundle bundle = new Bundle();
            // As in the album menu, if the class were neither Parcelable nor Serializable the key
            // would simply be left out and navigation would still proceed.
            if (Parcelable.class.isAssignableFrom(TracksListModel.class)) {
                bundle.putParcelable("tracksIds", (Parcelable) (Object) tracksListModel);
            } else if (Serializable.class.isAssignableFrom(TracksListModel.class)) {
                bundle.putSerializable("tracksIds", tracksListModel);
            }
            // Navigation happens after the analytics call, and only when online.
            c.navigate(R.id.actionToPlaylistFragment, bundle, null);
            return;
        }
        AlbumFragment.showToast(this.fragment, R.string.no_network_connection_error);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onRemoveFromLibrary() {
        ContentDetailsMenuActionService actionViewModel = this.fragment.getActionViewModel();
        // Does nothing when the repository already reports this content id as downloaded.
        // Otherwise it reports the track to analytics, then calls removeTrackFromLibrary.
        if (!actionViewModel.getDownloadViewModel().isDownloaded(this.audioTrackDto.getContentId())) {
            // Both calls are skipped together, so a downloaded track is left in the library with
            // no message to the user.
            this.fragment.getActionViewModel().pauseTrack(this.audioTrackDto, null, null);
            this.fragment.getActionViewModel().removeTrackFromLibrary(this.audioTrackDto);
        }
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onShare() {
        this.fragment.getActionViewModel().shareItem(this.audioTrackDto);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onRemoveDownload() {
        AlbumFragment albumFragment = this.fragment;
        AudioTrackDto audioTrackDto = this.audioTrackDto;
        // All dialog texts come from string resources; the title key is set to null so the dialog
        // shows only message and buttons.
        String string = albumFragment.getString(R.string.remove_download_dialog_message);
        String string2 = albumFragment.getString(R.string.cancel);
        String string3 = albumFragment.getString(R.string.delete);
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_TITLE", null);
        arguments.putString("EXTRA_MESSAGE", string);
        arguments.putString("EXTRA_NEGATIVE_TEXT_BUTTON", string2);
        arguments.putString("EXTRA_POSITIVE_TEXT_BUTTON", string3);
        alertDialogFragment.setArguments(arguments);
        // The dialog's listener gets the dialog, the fragment and this track, so the button choice
        // acts on the same track that opened the menu.
        alertDialogFragment.setListener(new TrackDialogListener(alertDialogFragment, albumFragment, audioTrackDto));
        // The dialog is shown through the parent fragment manager under the tag
        // "AlertDialogFragment".
        alertDialogFragment.show(albumFragment.getParentFragmentManager(), "AlertDialogFragment");
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onGoToArtist() {
        AlbumFragment albumFragment = this.fragment;
        ArtistDto artist = this.audioTrackDto.getArtist();
        String str = null;
        // The artist is read from the track rather than the album, so a track by a different
        // artist leads to that artist; each field is null when the track has no artist.
        String slug = artist != null ? artist.getSlug() : null;
        ArtistDto artist2 = this.audioTrackDto.getArtist();
        String id = artist2 != null ? artist2.getId() : null;
        ArtistDto artist3 = this.audioTrackDto.getArtist();
        String idQobuz = artist3 != null ? artist3.getIdQobuz() : null;
        ArtistDto artist4 = this.audioTrackDto.getArtist();
        if (artist4 != null) {
            str = artist4.getName();
        }
        albumFragment.navigateToArtist(slug, id, idQobuz, str);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onAddAlbumToLibrary() {
        // Album-level entries pass null, the same calls AlbumMenuHandler makes for its library
        // actions.
        this.fragment.getActionViewModel().addContentToLibrary(null);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onRemoveAlbumFromLibrary() {
        this.fragment.getActionViewModel().beginRemoveContentFromLibrary(null);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onAddToQueue() {
        // Queue and play-next use the track-specific publish methods, not the album-level
        // addContentToQueue and addContentNextToPlay.
        this.fragment.getActionViewModel().publishAddToQueueTrack(this.audioTrackDto);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onPlayNext() {
        this.fragment.getActionViewModel().publishNextQueueTrack(this.audioTrackDto);
    }

    @Override // library.ui.callback.NoOpLibraryCallback
    public void onAddToLibrary() {
        // The analytics call runs before addTrackToLibrary on the same track.
        this.fragment.getActionViewModel().skipTrack(this.audioTrackDto, null, null);
        // The same call addTrackToLibrary() makes.
        this.fragment.getActionViewModel().addTrackToLibrary(this.audioTrackDto);
    }
}
