/*
 * Click handler that calls the fragment's showError on every tap, the same fragment method that
 * PlaylistActionsListener.showDescription calls.
 */
package app.playlist.details;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {

    public final PlaylistDetailsFragment fragment;

    public ToolbarClickListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showError();
    }
}
