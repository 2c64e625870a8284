/*
 * Opens the per-track more menu when a track in the album list is selected. It gathers the track's
 * playlist, library, album-library and download states, along with flags, from the fragment's
 * action view model, and passes them with a new TrackMenuHandler bound to that track into a
 * TrackMenuFragment shown by the fragment.
 */
package app.album.ui;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.moreMenu.action.DownloadActionState;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.library.actions.ContentDetailsMenuActionService;
import app.library.actions.TrackMenuFragment;
import app.ui.touch.AudioTrackListener;

public final class AlbumTrackMenuListener implements AudioTrackListener {
    public final AlbumFragment fragment;

    public AlbumTrackMenuListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override // app.ui.touch.AudioTrackListener
    public void onTrackSelected(AudioTrackDto audioTrackDto, int i) {
        AlbumFragment albumFragment = this.fragment;
        // The playlist state is fixed at NOT_ADDED rather than queried, and the sixth constructor
        // argument is the constant true.
        PlaylistActionState playlistState = PlaylistActionState.NOT_ADDED;
        LibraryActionState trackLibraryState = albumFragment.getActionViewModel().getTrackLibraryActionState(audioTrackDto);
        LibraryActionState albumLibraryState = albumFragment.getActionViewModel().getLibraryState(null);
        DownloadActionState downloadState = albumFragment.getActionViewModel().getDownloadAction(audioTrackDto);
        boolean sharable = audioTrackDto.isSharable();
        boolean trackAvailable = albumFragment.getActionViewModel().isStreamable(audioTrackDto);
        // The flag passed in the download-enabled position comes from isQueueActive().
        boolean downloadEnabled = albumFragment.getActionViewModel().isQueueActive();
        // A new handler is made per selection, so each menu acts on the track that opened it; the
        // position argument is not used.
        TrackMenuHandler callback = new TrackMenuHandler(albumFragment, audioTrackDto);
        albumFragment.showMoreMenu(new TrackMenuFragment(playlistState, trackLibraryState, albumLibraryState, downloadState, sharable, true, trackAvailable, downloadEnabled, callback));
    }
}
