package app.playlist.viewmodel;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.playlist.PlaylistsFragment;

import app.main.ToolbarFragment;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Handles the add-tracks result. A null or false value shows the default error snackbar; true
 * shows success and then goes back.
 */
public final class AddContentResultObserver<T> implements d0 {
    public final PlaylistsFragment fragment;

    public AddContentResultObserver(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public void a(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool == null || !bool.booleanValue()) {
            ToolbarFragment.showErrorSnackbar$default(this.fragment, 0, 1, null);
            return;
        }
        ToolbarFragment playlistsFragment = this.fragment;
        int i = PlaylistsFragment.DEFAULT_ITEM_INDEX;
        playlistsFragment.showSnackbar(R.string.add_content_success);
        // getActivity is null once the fragment is detached, and back navigation is skipped in
        // that case.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
