/*
 * When clicked, toggles whether the loaded playlist is in the library: removal begins if it is
 * already there, otherwise it is added.
 */
package app.playlist.details;

import android.view.View;

import app.library.actions.ContentDetailsMenuActionService;

import java.util.Objects;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final PlaylistDetailsFragment fragment;

    public PlayButtonClickListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaylistActions libraryViewModel = this.fragment.getLibraryViewModel();
        // Throws NullPointerException if the fragment returns no actions view model. The null
        // arguments below are ignored by these PlaylistActions methods, which act on the loaded
        // playlist.
        Objects.requireNonNull(libraryViewModel);
        if (libraryViewModel.isContentInLibrary(null)) {
            libraryViewModel.beginRemoveContentFromLibrary(null);
        } else {
            libraryViewModel.addContentToLibrary(null);
        }
    }
}
