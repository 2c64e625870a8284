/*
 * Builds the track actions menu for the fullscreen player's current track when the more button is
 * clicked, and hands it to the fragment's showMoreMenu. The menu's states come from three view
 * models: the album's library state from the content view model, and the track's library,
 * download, streamable and queue-active states from the queue view model. A
 * FullscreenPlayerActions bound to the fragment and the track carries out the chosen action.
 */
package app.fullscreenplayer;

import android.view.View;

import app.library.actions.TrackMenuFragment;
import app.media.model.MediaItem;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.moreMenu.action.DownloadActionState;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import java.util.Objects;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public MoreMenuClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackMenuFragment trackMenu;
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        MediaItem currentTrack = fullscreenPlayerFragment.getPlayerViewModel().currentTrack();
        // Anything that is not an AudioTrackDto, null included, is turned into null here, so such
        // a track reaches showMoreMenu as a null menu.
        boolean isAudioTrack = currentTrack instanceof AudioTrackDto;
        if (!isAudioTrack) {
            currentTrack = null;
        }
        AudioTrackDto audioTrackDto = (AudioTrackDto) currentTrack;
        if (audioTrackDto != null) {
            AlbumDto albumDto = ((AudioTrackDto) currentTrack).getAlbum();
            // A track without an album gets LibraryActionState.NONE for the album entry instead of
            // a content view model lookup.
            LibraryActionState albumLibraryState = albumDto != null ? this.fragment.getContentViewModel().getLibraryActionState(albumDto) : LibraryActionState.NONE;
            Objects.requireNonNull(this.fragment.getQueueViewModel());
            // The playlist entry is always NOT_ADDED; no view model is asked for it.
            PlaylistActionState playlistActionState = PlaylistActionState.NOT_ADDED;
            LibraryActionState trackLibraryState = this.fragment.getQueueViewModel().getTrackLibraryActionState(audioTrackDto);
            DownloadActionState downloadState = this.fragment.getQueueViewModel().getDownloadAction(audioTrackDto);
            boolean isSharable = audioTrackDto.isSharable();
            boolean trackActionAvailable = this.fragment.getQueueViewModel().isStreamable(audioTrackDto);
            // True only while the queue is active; passed as the last boolean after the streamable
            // flag.
            boolean actionAvailable = this.fragment.getQueueViewModel().isQueueActive();
            // Each click creates a new actions object bound to this fragment and this particular
            // track, so the menu acts on the track shown at click time.
            FullscreenPlayerActions fullscreenPlayerActions = new FullscreenPlayerActions(this.fragment, audioTrackDto);
            // 32 marks the sixth argument as left to its default value
            trackMenu = new TrackMenuFragment(playlistActionState, trackLibraryState, albumLibraryState, downloadState, isSharable, false, trackActionAvailable, actionAvailable, fullscreenPlayerActions, 32);
        } else {
            trackMenu = null;
        }
        this.fragment.showMoreMenu(trackMenu);
    }
}
