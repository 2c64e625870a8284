/*
 * Shows each emitted total-duration string in the Fullscreen Player's duration text view.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Total duration of the audio track in the Fullscreen Player screen.
 */
public final class DurationObserver implements Observer {
    public final FullscreenPlayerFragment fragment;

    public DurationObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.fullscreenPlayerDurationTextView);
        // Unlike the name observers, a missing duration view is not skipped: this check throws a
        // NullPointerException naming the view, so the layout must contain it whenever the
        // observer fires.
        Intrinsics.checkNotNullExpressionValue(textView, "fullscreenPlayerDurationTextView");
        textView.setText(str);
    }
}
