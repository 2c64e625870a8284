package app.fullscreenplayer;

import android.widget.TextView;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Total duration of the audio track in the Fullscreen Player screen.
 */
public final class DurationObserver<T> implements o0.o.d0 {
    public final FullscreenPlayerFragment fragment;

    public DurationObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void a(Object o) {
        String str = (String) o;
        TextView textView = (TextView) this.fragment.findViewCached(R.id.fullscreenPlayerDurationTextView);
        w.w.c.i.b(textView, "fullscreenPlayerDurationTextView");
        // The duration arrives already formatted as text. A missing view throws here rather than
        // being skipped as in the name observers.
        textView.setText(str);
    }
}
