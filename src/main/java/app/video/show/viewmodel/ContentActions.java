/*
 * Routes album-menu actions for one library item to the fragment's library holder. Add and remove
 * call the holder's methods with the stored item, and share passes the item to
 * shareContentUseCase.onEvent.
 */
package app.video.show.viewmodel;

import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import app.media.library.model.LibraryItem;
import library.ui.callback.AlbumMenuListener;

public final class ContentActions extends AlbumMenuListener {
    public final VideoShowFragment fragment;
    /**
     * The item fixed at construction; every action applies to it, not to the holder's own
     * contentDto.
     */
    public final LibraryItem contentDto;

    public ContentActions(VideoShowFragment fragment, LibraryItem contentDto) {
        super();
        this.fragment = fragment;
        this.contentDto = contentDto;
    }

    @Override
    public void addToLibrary() {
        fragment.getLibraryManager().addToLibrary(contentDto);
    }

    @Override
    public void removeFromLibrary() {
        fragment.getLibraryManager().removeFromLibrary(contentDto);
    }

    @Override
    public void share() {
        fragment.getLibraryManager().shareContentUseCase.onEvent(contentDto);
    }
}
