/*
 * Handles the outcome of a rename. On true it shows the success snackbar and leaves the screen
 * with a back press on the hosting activity. In either case it then hides the progress bar that
 * SaveClickListener showed when the save began.
 */
package app.playlist.customisation;

import android.view.View;

import androidx.lifecycle.Observer;

import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.playlist.personal.customisation.RenamePlaylistFragment;

import app.main.ToolbarFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class RenameSuccessObserver implements Observer {
    public final RenamePlaylistFragment fragment;

    public RenameSuccessObserver(RenamePlaylistFragment renamePlaylistFragment) {
        this.fragment = renamePlaylistFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        // On false no message is shown and the user stays on the form, though the bar below is
        // still hidden.
        if (bool.booleanValue()) {
            ToolbarFragment toolbarFragment = this.fragment;
            toolbarFragment.showSnackbar(R.string.customize_playlist_success);
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }
}
