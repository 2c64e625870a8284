/*
 * Writes each emitted artist name string into the Fullscreen Player's artist name text view.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Artist name observer for the Fullscreen Player screen.
 */
public final class ArtistNameObserver implements Observer {
    public final FullscreenPlayerFragment fragment;

    public ArtistNameObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.fullscreenPlayerArtistNameTextView);
        // The update is skipped when the layout has no such text view; requireView itself still
        // throws if the fragment has no view yet.
        if (textView != null) {
            textView.setText(str);
        }
    }
}
