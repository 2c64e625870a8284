package app.fullscreenplayer;

import android.widget.TextView;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Artist name setter for the MiniPlayer.
 */
public final class MiniPlayerArtistObserver<T> implements o0.o.d0 {
    public final MiniPlayer miniPlayer;

    public MiniPlayerArtistObserver(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override
    public void a(Object o) {
        String str = (String) o;
        TextView textView = (TextView) this.miniPlayer.findViewCached(R.id.miniPlayerArtistTextView);
        w.w.c.i.b(textView, "miniPlayerArtistTextView");
        // The view is not null-checked here, so setText on a missing view throws. A null name
        // passes through.
        textView.setText(str);
    }
}
