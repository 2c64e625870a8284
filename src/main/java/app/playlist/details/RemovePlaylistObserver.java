package app.playlist.details;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class RemovePlaylistObserver<T> implements d0 {
    public final PlaylistDetailsFragment fragment;

    public RemovePlaylistObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // o0.o.d0
    public void a(Object o) {
        SingleEvent singleEvent = (SingleEvent) o;
        if (singleEvent != null && !singleEvent.hasBeenHandled) {
            w.i pair = (w.i) singleEvent.getContentIfNotHandled();
            // A null pair or a false flag counts as failure and shows the default snackbar.
            if (pair != null && (Boolean) pair.c) {
                o0.s.a.c(this.fragment).j();
                // The message goes on the activity's content view, not the fragment's views; with
                // no activity it is skipped.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    View findViewById = activity.findViewById(android.R.id.content);
                    if (findViewById != null) {
                        // Duration 0 is Snackbar.LENGTH_LONG.
                        Snackbar.make(findViewById, R.string.snackbar_success_remove_personal_playlist, 0).k();
                    }
                }
            } else {
                ToolbarFragment.showDefaultSnackbar$default(this.fragment, 0, 1, null);
            }
        }
    }
}
