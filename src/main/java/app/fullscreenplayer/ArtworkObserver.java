/*
 * Loads each emitted artwork URL into the Fullscreen Player's artwork image view through
 * ContentMappersKt.loadImage, with placeholder_app as the placeholder drawable.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import android.widget.ImageView;

import app.mapper.ContentMappersKt;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Artwork observer for the Fullscreen Player screen.
 */
public final class ArtworkObserver implements Observer {
    public final FullscreenPlayerFragment fragment;

    public ArtworkObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // Unlike the text observers, this one has no null check on the found view; whatever
        // findViewById returns goes straight to loadImage.
        ContentMappersKt.loadImage((ImageView) this.fragment.requireView().findViewById(R.id.fullscreenPlayerArtworkImageView), R.drawable.placeholder_app, str);
    }
}
