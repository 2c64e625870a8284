package app.fullscreenplayer;

import android.widget.ImageButton;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Play/Pause action observer for the MiniPlayer.
 */
public final class MiniPlayPauseObserver<T> implements o0.o.d0 {
    public final MiniPlayer miniPlayer;

    public MiniPlayPauseObserver(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        ImageButton imageButton = (ImageButton) this.miniPlayer.findViewCached(R.id.miniPlayerPlayPauseButton);
        w.w.c.i.b(imageButton, "miniPlayerPlayPauseButton");
        w.w.c.i.b(bool, "it");
        // The boolean is mapped onto the button's selected state. A null value throws on unboxing.
        imageButton.setSelected(bool.booleanValue());
    }
}
