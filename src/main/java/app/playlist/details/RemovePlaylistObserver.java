/*
 * Handles the one-shot result of removing a personal playlist. Success leaves the screen and shows
 * a confirmation; anything else shows an error.
 */
package app.playlist.details;

import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.main.SingleEvent;
import app.main.ToolbarFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class RemovePlaylistObserver implements Observer {
    public final PlaylistDetailsFragment fragment;

    public RemovePlaylistObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) singleEvent.getContentIfNotHandled();
            // Success needs a non-null pair whose second part is true. A null pair takes the error
            // branch.
            if (pair != null && (Boolean) pair.getSecond()) {
                // The back stack is popped first, and the confirmation is attached to the
                // activity's content view rather than this fragment's view, so it appears on the
                // screen that follows. Nothing is shown if the activity or that view is null.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    View findViewById = activity.findViewById(android.R.id.content);
                    if (findViewById != null) {
                        Snackbar.make(findViewById, R.string.snackbar_success_remove_personal_playlist, Snackbar.LENGTH_LONG).show();
                    }
                }
            } else {
                this.fragment.showErrorSnackbar(R.string.snackbar_generic_error);
            }
        }
    }
}
