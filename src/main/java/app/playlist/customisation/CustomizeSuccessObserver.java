/*
 * Reacts to the customisation result. On true it shows the success snackbar through the fragment's
 * ToolbarFragment side and then leaves the screen with a back press on the hosting activity.
 */
package app.playlist.customisation;

import androidx.lifecycle.Observer;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.playlist.personal.customisation.CustomizePlaylistFragment;

import app.main.ToolbarFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class CustomizeSuccessObserver implements Observer {
    public final CustomizePlaylistFragment fragment;

    public CustomizeSuccessObserver(CustomizePlaylistFragment customizePlaylistFragment) {
        this.fragment = customizePlaylistFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        // A false value is ignored, so the user stays on the screen and nothing is shown.
        if (bool.booleanValue()) {
            ToolbarFragment toolbarFragment = this.fragment;
            toolbarFragment.showSnackbar(R.string.customize_playlist_success);
            ComponentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
