/*
 * Opens the track options menu when a track in the playlist is selected. It first gives the
 * download view model the track's album. It then builds a TrackMenuFragment from the playlist
 * action, the track's library, album and download states, its sharable and streamable flags and
 * whether a queue is active. A TrackActionsListener bound to this track runs whatever action is
 * chosen.
 */
package app.playlist.details;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;

import app.library.actions.TrackMenuFragment;
import app.ui.touch.AudioTrackListener;

public final class TrackSelectionListener implements AudioTrackListener {

    public final PlaylistDetailsFragment fragment;

    public TrackSelectionListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void onTrackSelected(AudioTrackDto audioTrackDto, int position) {
        PlaylistDetailsFragment playlistDetailsFragment = this.fragment;
        AlbumDto album = audioTrackDto.getAlbum();
        // A track with no album skips setAlbumDto, yet getLibraryState below is still called with
        // that null album.
        if (album != null) {
            playlistDetailsFragment.getDownloadViewModel().setAlbumDto(album, false);
        }
        // the trailing 32 is the default-argument mask for the sixth argument
        playlistDetailsFragment.showMoreMenu(new TrackMenuFragment(playlistDetailsFragment.getLibraryViewModel().getPlaylistAction(), playlistDetailsFragment.getLibraryViewModel().getTrackLibraryActionState(audioTrackDto), playlistDetailsFragment.getDownloadViewModel().getLibraryState(audioTrackDto.getAlbum()), playlistDetailsFragment.getLibraryViewModel().getDownloadAction(audioTrackDto), audioTrackDto.isSharable(), false, playlistDetailsFragment.getLibraryViewModel().isStreamable(audioTrackDto), playlistDetailsFragment.getLibraryViewModel().isQueueActive(), new TrackActionsListener(playlistDetailsFragment, audioTrackDto), 32));
    }
}
