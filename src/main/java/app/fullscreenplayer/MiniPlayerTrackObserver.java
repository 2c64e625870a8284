/*
 * Writes each emitted track name into the MiniPlayer's track text view, which it looks up through
 * the fragment's findCachedView.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Track name setter for the MiniPlayerFragment.
 */
public final class MiniPlayerTrackObserver implements Observer {
    public final MiniPlayerFragment miniPlayer;

    public MiniPlayerTrackObserver(MiniPlayerFragment player) {
        this.miniPlayer = player;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        TextView textView = (TextView) this.miniPlayer.findCachedView(R.id.miniPlayerTrackTextView);
        // A missing view is not skipped: this check throws, so the view must exist whenever the
        // observer fires.
        Intrinsics.checkNotNullExpressionValue(textView, "miniPlayerTrackTextView");
        textView.setText(str);
    }
}
