/*
 * Carries out the menu actions for one track of the playlist; TrackSelectionListener binds it to a
 * fragment and a track when it opens the track menu. Each LibraryCallback method reads the
 * captured track and forwards it to the fragment's library view model, its download view model or
 * its navigation controller. Several actions first pass the track with the fragment's title and
 * playlist id to trackTrackStart, endTrack, skipTrack or pauseTrack. Adding to the playlist or the
 * library needs isConnected, else a no-network toast appears. Album and artist navigation pack the
 * track's nested fields into a Bundle.
 */
package app.playlist.details;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ImageDto;

import app.main.AlertDialogFragment;
import app.library.actions.ContentDetailsMenuActionService;
import library.ui.callback.LibraryCallback;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class TrackActionsListener implements LibraryCallback {

    public final PlaylistDetailsFragment fragment;
    /**
     * The single track every action in this listener works on; it is fixed for the listener's
     * lifetime.
     */
    public final AudioTrackDto track;

    public TrackActionsListener(PlaylistDetailsFragment playlistDetailsFragment, AudioTrackDto audioTrackDto) {
        this.fragment = playlistDetailsFragment;
        this.track = audioTrackDto;
    }

    public void onShowDetails() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // Plays only this track, passing false as playTrack's flag.
        playlistDetailsFragment.getLibraryViewModel().playTrack(this.track, false);
    }

    @Override
    public void onAddToPlaylist() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // Online, the track start is reported with the playlist's title and id, then showTracks
        // receives a list built from this one track alone.
        if (playlistDetailsFragment.getLibraryViewModel().isConnected()) {
            ContentDetailsMenuActionService libraryViewModel = this.fragment.getLibraryViewModel();
            AudioTrackDto audioTrackDto = this.track;
            String playlistName = this.fragment.getTitle();
            String playlistId = this.fragment.getPlaylistId();
            libraryViewModel.getAnalyticsEventService().trackTrackStart(audioTrackDto, playlistName, playlistId);
            this.fragment.showTracks(n.c.q.a.V1(this.track));
            return;
        }
        this.fragment.showToast(R.string.no_network_connection_error);
    }

    @Override
    public void onAddAlbumToLibrary() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // The track's album, which may be null, goes to the download view model's
        // addContentToQueue.
        playlistDetailsFragment.getDownloadViewModel().addContentToQueue(this.track.getAlbum());
    }

    @Override
    public void onRemoveAlbumFromLibrary() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // The album, possibly null, goes to the download view model's addContentNextToPlay.
        playlistDetailsFragment.getDownloadViewModel().addContentNextToPlay(this.track.getAlbum());
    }

    @Override
    public void onGoToAlbum() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // Each album field is read through its own null check, so a track without an album still
        // navigates.
        AlbumDto album = this.track.getAlbum();
        String picture = null;
        String id = album != null ? album.getId() : null;
        AlbumDto album2 = this.track.getAlbum();
        String idQobuz = album2 != null ? album2.getIdQobuz() : null;
        AlbumDto album3 = this.track.getAlbum();
        String slug = album3 != null ? album3.getSlug() : null;
        AlbumDto album4 = this.track.getAlbum();
        String title = album4 != null ? album4.getTitle() : null;
        ArtistDto artist = this.track.getArtist();
        String name = artist != null ? artist.getName() : null;
        AlbumDto album5 = this.track.getAlbum();
        ImageDto image = album5 != null ? album5.getImage() : null;
        if (image != null) {
            // The album's large image value is used as the picture passed to the album screen.
            picture = image.getLarge();
        }
        // Missing ids, slug, artist name and picture become empty strings, but the title is not
        // defaulted. For a track with no album and an artist named X, the ids, slug and picture
        // are all empty, the title is null and the artist name is X.
        if (id == null) {
            id = "";
        }
        if (idQobuz == null) {
            idQobuz = "";
        }
        if (slug == null) {
            slug = "";
        }
        String artistName = name == null ? "" : name;
        String albumPicture = picture == null ? "" : picture;
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        NavController controller = NavHostFragment.findNavController(playlistDetailsFragment);
        Bundle bundle = new Bundle();
        bundle.putString("albumId", id);
        bundle.putString("albumIdQobuz", idQobuz);
        bundle.putString("albumSlug", slug);
        bundle.putString("albumTitle", title);
        bundle.putString("albumArtistName", artistName);
        bundle.putString("albumPicture", albumPicture);
        // fromLibrary is always false when the album is opened from this listener.
        bundle.putBoolean("fromLibrary", false);
        controller.navigate(R.id.actionToAlbumFragment, bundle, null);
    }

    @Override
    public void onGoToArtist() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        ArtistDto artist = this.track.getArtist();
        String name = null;
        String slug = artist != null ? artist.getSlug() : null;
        ArtistDto artist2 = this.track.getArtist();
        String id = artist2 != null ? artist2.getId() : null;
        ArtistDto artist3 = this.track.getArtist();
        String idQobuz = artist3 != null ? artist3.getIdQobuz() : null;
        ArtistDto artist4 = this.track.getArtist();
        if (artist4 != null) {
            name = artist4.getName();
        }
        // Slug and both ids default to empty strings as in onGoToAlbum, but the artist name stays
        // null when the track has no artist.
        if (slug == null) {
            slug = "";
        }
        if (id == null) {
            id = "";
        }
        if (idQobuz == null) {
            idQobuz = "";
        }
        NavController controller = NavHostFragment.findNavController(playlistDetailsFragment);
        Bundle bundle = new Bundle();
        bundle.putString("artistSlug", slug);
        bundle.putString("artistId", id);
        bundle.putString("artistIdQobuz", idQobuz);
        bundle.putString("artistName", name);
        controller.navigate(R.id.actionToArtistFragment, bundle, null);
    }

    @Override
    public void onPlayNext() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // Hands the whole track to publishNextQueueTrack; unlike the playlist-level playNext, no
        // null content is involved.
        playlistDetailsFragment.getLibraryViewModel().publishNextQueueTrack(this.track);
    }

    @Override
    public void onRemoveDownload() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        AudioTrackDto audioTrackDto = this.track;
        // The dialog setup mirrors PlaylistActionsListener.removePlaylist but uses the
        // remove-download message, and its DeleteDownloadDialogListener removes only this track's
        // download when confirmed.
        String string = playlistDetailsFragment.getString(R.string.remove_download_dialog_message);
        String string2 = playlistDetailsFragment.getString(R.string.delete);
        String string3 = playlistDetailsFragment.getString(R.string.cancel);
        AlertDialogFragment dialog = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", null);
        bundle.putString("EXTRA_MESSAGE", string);
        bundle.putString("EXTRA_NEGATIVE_TEXT_BUTTON", string3);
        bundle.putString("EXTRA_POSITIVE_TEXT_BUTTON", string2);
        dialog.setArguments(bundle);
        dialog.setListener(new DeleteDownloadDialogListener(dialog, playlistDetailsFragment, audioTrackDto));
        dialog.show(playlistDetailsFragment.getParentFragmentManager(), "AlertDialogFragment");
    }

    @Override
    public void onRemoveFromPlaylist() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        ContentDetailsMenuActionService libraryViewModel = playlistDetailsFragment.getLibraryViewModel();
        AudioTrackDto audioTrackDto = this.track;
        String playlistName = this.fragment.getTitle();
        String playlistId = this.fragment.getPlaylistId();
        // endTrack receives the track with the playlist's title and id before the removal from the
        // playlist starts.
        libraryViewModel.endTrack(audioTrackDto, playlistName, playlistId);
        PlaylistDetailsViewModel viewModel = this.fragment.getViewModel();
        String removedPlaylistId = this.fragment.getPlaylistId();
        String trackId = "";
        // A missing playlist id or track-in-playlist id becomes an empty string, so the removal
        // always receives two non-null strings.
        if (removedPlaylistId == null) {
            removedPlaylistId = "";
        }
        String trackIdInPlaylist = this.track.getTrackIdInPlaylist();
        if (trackIdInPlaylist != null) {
            trackId = trackIdInPlaylist;
        }
        // runs the removal as a coroutine in the view model's scope
        String playlistIdToUse = removedPlaylistId;
        // Both are copied into final locals because removedPlaylistId and trackId are reassigned
        // above, and a lambda can only capture effectively final variables.
        String trackIdToUse = trackId;
        w.a.a.a.w0.m.g1.a.Q0(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> RemoveTrackCoroutineKt.removeTrackFromPlaylist(viewModel, playlistIdToUse, trackIdToUse, (Continuation) continuation), 3, null);
    }

    @Override
    public void onRemoveFromLibrary() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        ContentDetailsMenuActionService libraryViewModel = playlistDetailsFragment.getLibraryViewModel();
        AudioTrackDto audioTrackDto = this.track;
        String playlistName = this.fragment.getTitle();
        String playlistId = this.fragment.getPlaylistId();
        // skipTrack receives the track with the playlist's title and id, then the track is removed
        // from the library without any connectivity check.
        libraryViewModel.skipTrack(audioTrackDto, playlistName, playlistId);
        this.fragment.getLibraryViewModel().removeTrackFromLibrary(this.track);
    }

    @Override
    public void onAddToQueue() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // Hands the whole track to publishAddToQueueTrack.
        playlistDetailsFragment.getLibraryViewModel().publishAddToQueueTrack(this.track);
    }

    @Override
    public void onAddToLibrary() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        if (playlistDetailsFragment.getLibraryViewModel().isConnected()) {
            this.fragment.getLibraryViewModel().addTrackToLibrary(this.track);
            return;
        }
        // Offline, the track is not added and only the no-network toast appears.
        this.fragment.showToast(R.string.no_network_connection_error);
    }

    @Override
    public void onDownload() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        ContentDetailsMenuActionService libraryViewModel = playlistDetailsFragment.getLibraryViewModel();
        AudioTrackDto audioTrackDto = this.track;
        // Only a track whose content id is not already downloaded goes on to pauseTrack and
        // downloadTrack; for a downloaded track nothing happens.
        if (!libraryViewModel.getDownloadViewModel().isDownloaded(audioTrackDto.getContentId())) {
            ContentDetailsMenuActionService libraryViewModel2 = this.fragment.getLibraryViewModel();
            AudioTrackDto audioTrackDto2 = this.track;
            String playlistName = this.fragment.getTitle();
            String playlistId = this.fragment.getPlaylistId();
            libraryViewModel2.pauseTrack(audioTrackDto2, playlistName, playlistId);
            this.fragment.getLibraryViewModel().downloadTrack(this.track);
        }
    }

    @Override
    public void onShare() {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        // Shares this track, whereas the playlist-level share passes null.
        playlistDetailsFragment.getLibraryViewModel().shareItem(this.track);
    }

    @Override
    public void onCancelDownload() {
        // Launches the cancel-download continuation for this track.
        this.fragment.getLibraryViewModel().downloadTrackInBackground(this.track);
    }
}
