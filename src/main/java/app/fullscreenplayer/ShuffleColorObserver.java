package app.fullscreenplayer;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageButton;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Tints the shuffle button of the Fullscreen Player according to the observed shuffle state.
 */
public final class ShuffleColorObserver<T> implements o0.o.d0 {
    public final FullscreenPlayerFragment fragment;
    public final o0.l.b.d $context;

    public ShuffleColorObserver(FullscreenPlayerFragment fullscreenPlayerFragment, o0.l.b.d activity) {
        this.fragment = fullscreenPlayerFragment;
        this.$context = activity;
    }

    @Override
    public void a(Object o) {
        Boolean it = (Boolean) o;
        w.w.c.i.b(it, "it");
        // A true value gets unselectedPlayerButton and false gets selectedPlayerButton. Unboxing a
        // null value throws.
        if (it.booleanValue()) {
            ImageButton imageButton = (ImageButton) this.fragment.findViewCached(R.id.fullscreenPlayerShuffleImageButton);
            Context context = this.$context;
            Object lock = o0.h.d.a.a;
            // SRC_IN keeps the icon's shape and alpha and replaces its colours with the chosen
            // one.
            imageButton.setColorFilter(context.getColor(R.color.unselectedPlayerButton), PorterDuff.Mode.SRC_IN);
        } else {
            ImageButton imageButton = (ImageButton) this.fragment.findViewCached(R.id.fullscreenPlayerShuffleImageButton);
            Context context = this.$context;
            Object lock = o0.h.d.a.a;
            imageButton.setColorFilter(context.getColor(R.color.selectedPlayerButton), PorterDuff.Mode.SRC_IN);
        }
    }
}
