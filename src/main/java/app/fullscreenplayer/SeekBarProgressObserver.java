/*
 * Moves the fullscreen player's seek bar to each progress value emitted by a LiveData.
 */
package app.fullscreenplayer;

import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarProgressObserver implements Observer<Integer> {
    public final FullscreenPlayerFragment fragment;

    public SeekBarProgressObserver(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Integer num) {
        SeekBar seekBar = (SeekBar) this.fragment.requireView().findViewById(R.id.fullscreenPlayerProgressSeekBar);
        Intrinsics.checkNotNullExpressionValue(seekBar, "fullscreenPlayerProgressSeekBar");
        // A null value fails this Kotlin null check and throws instead of leaving the bar where it
        // is; the bar is found again through requireView on each change.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        seekBar.setProgress(num.intValue());
    }
}
