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
        // otherwise. A null content stands for the screen's own content.
        if (actionViewModel.isContentInLibrary(null)) {
            actionViewModel.beginRemoveContentFromLibrary(null);
        } else {
            actionViewModel.addContentToLibrary(null);
        }
    }
}
