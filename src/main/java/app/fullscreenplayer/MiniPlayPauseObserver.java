/*
 * Mirrors each emitted playing flag onto the MiniPlayer's play/pause button as its selected state.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageButton;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Play/Pause action observer for the MiniPlayer.
 */
public final class MiniPlayPauseObserver implements Observer {
    public final MiniPlayerFragment miniPlayer;

    public MiniPlayPauseObserver(MiniPlayerFragment player) {
        this.miniPlayer = player;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        ImageButton imageButton = (ImageButton) this.miniPlayer.findCachedView(R.id.miniPlayerPlayPauseButton);
        Intrinsics.checkNotNullExpressionValue(imageButton, "miniPlayerPlayPauseButton");
        // Both the cached view and the emitted Boolean must be non-null. Either check throws
        // otherwise, so a null value from the observed data is not tolerated.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        imageButton.setSelected(bool.booleanValue());
    }
}
