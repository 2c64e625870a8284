package app.fullscreenplayer;

import android.widget.SeekBar;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Observer for the MiniPlayer's progress.
 */
public final class MiniPlayerProgressObserver<T> implements o0.o.d0 {
    public final MiniPlayer miniPlayer;

    public MiniPlayerProgressObserver(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override
    public void a(Object o) {
        Integer num = (Integer) o;
        SeekBar seekBar = (SeekBar) this.miniPlayer.findViewCached(R.id.miniPlayerProgressSeekBar);
        w.w.c.i.b(seekBar, "miniPlayerProgressSeekBar");
        w.w.c.i.b(num, "it");
        // The value reaches setProgress unchanged, and SeekBar clamps it to its own range. A null
        // value throws on unboxing.
        seekBar.setProgress(num.intValue());
    }
}
