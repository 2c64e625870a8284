/*
 * Click handler that, on every tap, asks the owning playlist details fragment to refresh its
 * tracks; it keeps no state besides that fragment.
 */
package app.playlist.details;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final PlaylistDetailsFragment fragment;

    public ActionClickListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.refreshTracks();
    }
}
