/*
 * Dims or restores the Fullscreen Player's next button according to each emitted Boolean.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageButton;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Observes and changes {@code fullscreenNextImageButton} transparency depending on the next button state.
 */
public final class NextButtonAlphaObserver implements Observer {
    public final FullscreenPlayerFragment fragment;

    public NextButtonAlphaObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        ImageButton imageButton = (ImageButton) this.fragment.requireView().findViewById(R.id.fullscreenNextImageButton);
        Intrinsics.checkNotNullExpressionValue(imageButton, "fullscreenNextImageButton");
        // A null Boolean throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // True gives full opacity 1.0 and false gives 0.7. Only the transparency changes; this
        // observer does not touch the button's enabled state.
        imageButton.setAlpha(bool.booleanValue() ? 1.0f : 0.7f);
    }
}
