package app.album.ui;

import android.view.View;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.library.actions.ContentDetailsMenuActionService;

public final class AlbumInfoClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public AlbumInfoClickListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onClick(View view) {
        int noneFlag = AlbumFragment.NONE_FLAG;
        ContentDetailsMenuActionService actionViewModel = this.fragment.getActionViewModel();
        // Toggles library membership by removing the content if it is already there and adding it
        // otherwise. Mask 1 leaves the content argument at its default.
        if (ContentDetailsMenuActionService.isContentInLibrary$default(actionViewModel, null, 1, null)) {
            ContentDetailsMenuActionService.removeContentFromLibrary$default(actionViewModel, null, 1, null);
        } else {
            ContentDetailsMenuActionService.addToLibraryAction$default(actionViewModel, null, 1, null);
        }
    }
}
