/*
 * Moves the MiniPlayer's progress seek bar to each emitted integer progress value.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Observer for the MiniPlayerFragment's progress.
 */
public final class MiniPlayerProgressObserver implements Observer {
    public final MiniPlayerFragment miniPlayer;

    public MiniPlayerProgressObserver(MiniPlayerFragment player) {
        this.miniPlayer = player;
    }

    @Override
    public void onChanged(Object o) {
        Integer num = (Integer) o;
        SeekBar seekBar = (SeekBar) this.miniPlayer.findCachedView(R.id.miniPlayerProgressSeekBar);
        Intrinsics.checkNotNullExpressionValue(seekBar, "miniPlayerProgressSeekBar");
        // A null view or a null progress value throws here. The value goes straight to
        // setProgress, which clamps it to the seek bar's range.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        seekBar.setProgress(num.intValue());
    }
}
