package app.fullscreenplayer;

import android.widget.TextView;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Track name setter for the MiniPlayer.
 */
public final class MiniPlayerTrackObserver<T> implements o0.o.d0 {
    public final MiniPlayer miniPlayer;

    public MiniPlayerTrackObserver(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override
    public void a(Object o) {
        String str = (String) o;
        TextView textView = (TextView) this.miniPlayer.findViewCached(R.id.miniPlayerTrackTextView);
        w.w.c.i.b(textView, "miniPlayerTrackTextView");
        // The view is not null-checked here, so setText on a missing view throws. A null name
        // passes through.
        textView.setText(str);
    }
}
