/*
 * Click handler that opens the artist screen for the Fullscreen Player's current track, passing
 * the artist's slug, id, second id and name to the fragment's openArtist.
 */
package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import app.media.model.MediaItem;

/**
 * Opens Artist view of the current track.
 */
public final class ArtistClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public ArtistClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullscreenPlayerFragment playerFragment = this.fragment;
        int index = FullscreenPlayerFragment.defaultIndex;
        MediaItem currentTrack = playerFragment.getPlayerViewModel().currentTrack();
        String str = null;
        // Only an AudioTrackDto carries an artist; any other current item, or none, makes the
        // click a no-op.
        AudioTrackDto audioTrackDto = (AudioTrackDto) (!(currentTrack instanceof AudioTrackDto) ? null : currentTrack);
        if (audioTrackDto != null) {
            FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
            ArtistDto artist = audioTrackDto.getArtist();
            // Each value is read null-safely, so a track with no artist still calls openArtist,
            // with all four arguments null. The argument order starts with the slug, unlike the
            // album handler, which starts with the id.
            String slug = artist != null ? artist.getSlug() : null;
            ArtistDto artist2 = audioTrackDto.getArtist();
            String id = artist2 != null ? artist2.getId() : null;
            ArtistDto artist3 = audioTrackDto.getArtist();
            String idQobuz = artist3 != null ? artist3.getIdQobuz() : null;
            ArtistDto artist4 = audioTrackDto.getArtist();
            fullscreenPlayerFragment.openArtist(slug, id, idQobuz, artist4 != null ? artist4.getName() : str);
        }
    }
}
