/*
 * Reacts to a Boolean result pushed to it. A null or false value shows the generic error snackbar
 * and keeps the user where they are. A true value shows the add-content success snackbar and then
 * triggers the activity's back navigation.
 */
package app.playlist.viewmodel;

import androidx.lifecycle.Observer;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.playlist.PlaylistsFragment;

import app.main.ToolbarFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class AddContentResultObserver<T> implements Observer {
    public final PlaylistsFragment fragment;

    public AddContentResultObserver(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool == null || !bool.booleanValue()) {
            this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
            return;
        }
        ToolbarFragment playlistsFragment = this.fragment;
        playlistsFragment.showSnackbar(R.string.add_content_success);
        // Back is pressed only when the fragment currently has an activity.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
