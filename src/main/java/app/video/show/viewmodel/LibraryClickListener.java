/*
 * Toggles library membership on each click for the show held in the fragment's library holder. The
 * view model's isInLibrary decides between remove and add. The show it acts on is the contentDto
 * that AddToLibraryObserver stores in the holder.
 */
package app.video.show.viewmodel;

import android.view.View;

import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import app.library.ui.GlobalLibraryViewModel;
import library.ui.state.LibraryContentHolder;

public final class LibraryClickListener implements View.OnClickListener {
    public final VideoShowFragment fragment;

    public LibraryClickListener(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LibraryContentHolder libraryManager = fragment.getLibraryManager();
        GlobalLibraryViewModel globalLibraryViewModel = libraryManager.libraryViewModel;
        // The decision reads membership at click time, not the button's displayed selection.
        if (globalLibraryViewModel.isInLibrary(libraryManager.contentDto)) {
            libraryManager.removeFromLibrary(libraryManager.contentDto);
        } else {
            libraryManager.addToLibrary(libraryManager.contentDto);
        }
    }
}
