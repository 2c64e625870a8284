/*
 * Hands each emitted album to the action view model, together with the fragment's in-library flag,
 * so menu actions and download state follow the album currently shown.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

public final class AlbumDtoObserver implements Observer {
    public final AlbumFragment fragment;

    public AlbumDtoObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object o) {
        AlbumDto albumDto = (AlbumDto) o;
        AlbumFragment albumFragment = this.fragment;
        AlbumMenuActions actionViewModel = albumFragment.getActionViewModel();
        actionViewModel.setAlbumDto(albumDto, this.fragment.getInLibrary());
    }
}
