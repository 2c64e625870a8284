/*
 * Closes the rename screen when its back control is clicked, by asking the fragment's hosting
 * activity to handle a back press.
 */
package app.playlist.customisation;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.playlist.personal.customisation.RenamePlaylistFragment;

public final class BackClickListener implements View.OnClickListener {
    public final RenamePlaylistFragment fragment;

    public BackClickListener(RenamePlaylistFragment renamePlaylistFragment) {
        this.fragment = renamePlaylistFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity is null once the fragment is detached, so a click that comes that late does
        // nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
