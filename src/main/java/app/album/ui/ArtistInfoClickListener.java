/*
 * Opens the artist screen for the album shown, taking the artist's slug, id, a further identifier
 * and name from the album view model's current LiveData value. A missing album or artist passes
 * null for every argument rather than blocking navigation.
 */
package app.album.ui;

import android.view.View;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

public final class ArtistInfoClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public ArtistInfoClickListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumFragment albumFragment = this.fragment;
        int noneFlag = AlbumFragment.NONE_FLAG;
        ArtistDto artist;
        // Each value reads the LiveData again, so the four arguments come from whatever album
        // value is current at each read.
        AlbumDto album = albumFragment.getAlbumViewModel().getAlbumLiveData().getValue();
        String str = null;
        String slug = (album == null || (artist = album.getArtist()) == null) ? null : artist.getSlug();
        ArtistDto artist2;
        AlbumDto album2 = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        String id = (album2 == null || (artist2 = album2.getArtist()) == null) ? null : artist2.getId();
        ArtistDto artist3;
        AlbumDto album3 = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        String idQobuz = (album3 == null || (artist3 = album3.getArtist()) == null) ? null : artist3.getIdQobuz();
        AlbumDto album4 = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        if (album4 != null) {
            ArtistDto artist4 = album4.getArtist();
            if (artist4 != null) {
                str = artist4.getName();
            }
        }
        // The arguments go in the order slug, id, the further identifier, then name.
        albumFragment.navigateToArtist(slug, id, idQobuz, str);
    }
}
