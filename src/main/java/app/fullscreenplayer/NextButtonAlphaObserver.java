package app.fullscreenplayer;

import android.widget.ImageButton;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Observes and changes {@code fullscreenNextImageButton} transparency depending on the next button state.
 */
public final class NextButtonAlphaObserver<T> implements o0.o.d0 {
    public final FullscreenPlayerFragment fragment;

    public NextButtonAlphaObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        ImageButton imageButton = (ImageButton) this.fragment.findViewCached(R.id.fullscreenNextImageButton);
        w.w.c.i.b(imageButton, "fullscreenNextImageButton");
        w.w.c.i.b(bool, "it");
        // True gives full opacity and false gives 0.7, dimming the button. Only alpha changes
        // here, not the enabled state. A null value throws on unboxing.
        imageButton.setAlpha(bool.booleanValue() ? 1.0f : 0.7f);
    }
}
