/*
 * Tints the Fullscreen Player's shuffle button with one of two colour resources, chosen by each
 * emitted Boolean.
 */
package app.fullscreenplayer;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageButton;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Tints the shuffle button of the Fullscreen Player according to the observed shuffle state.
 */
public final class ShuffleColorObserver implements Observer {
    public final FullscreenPlayerFragment fragment;
    /**
     * Used only to resolve colour resources; the button itself is found through the fragment's
     * view.
     */
    public final FragmentActivity context;

    public ShuffleColorObserver(FullscreenPlayerFragment fullscreenPlayerFragment, FragmentActivity activity) {
        this.fragment = fullscreenPlayerFragment;
        this.context = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean it = (Boolean) o;
        // A null value throws here.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // True tints with unselectedPlayerButton and false tints with selectedPlayerButton. SRC_IN
        // replaces the icon's colour while keeping its shape.
        if (it.booleanValue()) {
            ImageButton imageButton = (ImageButton) this.fragment.requireView().findViewById(R.id.fullscreenPlayerShuffleImageButton);
            Context context = this.context;
            imageButton.setColorFilter(context.getColor(R.color.unselectedPlayerButton), PorterDuff.Mode.SRC_IN);
        } else {
            ImageButton imageButton = (ImageButton) this.fragment.requireView().findViewById(R.id.fullscreenPlayerShuffleImageButton);
            Context context = this.context;
            imageButton.setColorFilter(context.getColor(R.color.selectedPlayerButton), PorterDuff.Mode.SRC_IN);
        }
    }
}
