package app.fullscreenplayer;

import android.widget.ImageView;

import app.mapper.ContentMappersKt;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Artwork observer for the Fullscreen Player screen.
 */
public final class ArtworkObserver<T> implements o0.o.d0 {
    public final FullscreenPlayerFragment fragment;

    public ArtworkObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void a(Object o) {
        String str = (String) o;
        // The artwork string is passed as is, null included, together with placeholder_app.
        ContentMappersKt.loadImage((ImageView) this.fragment.findViewCached(R.id.fullscreenPlayerArtworkImageView), R.drawable.placeholder_app, str);
    }
}
