/*
 * Click handler that opens the album page for the track the Fullscreen Player's view model reports
 * as current. On each click it reads the current item, ignores anything that is not an
 * AudioTrackDto, collects the album's identifiers, slug and title, the artist name and the large
 * artwork URL, and passes them to the fragment's openAlbum.
 */
package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ImageDto;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import app.media.model.MediaItem;

/**
 * Opens the album of the current track from the Fullscreen Player screen.
 */
public final class AlbumInfoClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public AlbumInfoClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullscreenPlayerFragment playerFragment = this.fragment;
        int index = FullscreenPlayerFragment.defaultIndex;
        MediaItem currentTrack = playerFragment.getPlayerViewModel().currentTrack();
        boolean isAudioTrack = currentTrack instanceof AudioTrackDto;
        String largeImage = null;
        // A current item that is not an AudioTrackDto, or no item at all, becomes null here, so
        // the click does nothing.
        AudioTrackDto audioTrackDto = (AudioTrackDto) (!isAudioTrack ? null : currentTrack);
        if (audioTrackDto != null) {
            FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
            AlbumDto album = audioTrackDto.getAlbum();
            // Each album field is read null-safely, so a track without an album still opens the
            // album screen, with null for both ids, the slug and the title.
            String id = album != null ? album.getId() : null;
            AlbumDto album2 = audioTrackDto.getAlbum();
            String idQobuz = album2 != null ? album2.getIdQobuz() : null;
            AlbumDto album3 = audioTrackDto.getAlbum();
            String slug = album3 != null ? album3.getSlug() : null;
            AlbumDto album4 = audioTrackDto.getAlbum();
            String title = album4 != null ? album4.getTitle() : null;
            ArtistDto artist = audioTrackDto.getArtist();
            String artistName = artist != null ? artist.getName() : null;
            AlbumDto album5 = audioTrackDto.getAlbum();
            // largeImage stays null unless both the album and its image exist.
            if (album5 != null) {
                ImageDto image = album5.getImage();
                if (image != null) {
                    largeImage = image.getLarge();
                }
            }
            fullscreenPlayerFragment.openAlbum(id, idQobuz, slug, title, artistName, largeImage);
        }
    }
}
