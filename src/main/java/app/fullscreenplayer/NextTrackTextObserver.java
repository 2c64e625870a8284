/*
 * Fills the next-track line of the fullscreen player from an observed string array, whose index 1
 * is taken as the artist. The text is formatted from one of two string resources depending on
 * which names are present, and cleared otherwise.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import java.util.Arrays;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class NextTrackTextObserver implements Observer<String[]> {
    public final FullscreenPlayerFragment fragment;

    public NextTrackTextObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // Observer
    public void onChanged(String[] value) {
        String[] values = value;
        // trackName is taken from q0 of the array; a null array leaves both names null and the
        // text empty.
        String trackName = values != null ? n.c.q.a.q0(values) : null;
        String artistName = null;
        if (values != null) {
            if (1 <= n.c.q.a.S0(values)) {
                artistName = values[1];
            }
        }
        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.fullscreenNextTrackTextView);
        String str = "";
        // Both names use the full resource with two arguments; a track name without an artist uses
        // the shorter resource with one argument; with no track name the text is set to empty even
        // if an artist is present.
        if (trackName != null && artistName != null) {
            FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
            String string = fullscreenPlayerFragment.getString(R.string.fullscreen_player_next_track);
            // String.format fills the resource's placeholders in order, track name first, then
            // artist.
            str = String.format(string, Arrays.copyOf(new Object[]{trackName, artistName}, 2));
        } else if (trackName != null) {
            FullscreenPlayerFragment fullscreenPlayerFragment2 = this.fragment;
            String string2 = fullscreenPlayerFragment2.getString(R.string.fullscreen_player_next_track_without_artist);
            str = String.format(string2, Arrays.copyOf(new Object[]{trackName}, 1));
        }
        textView.setText(str);
    }
}
