/*
 * Loads each emitted artwork URL into the MiniPlayer's artwork image view, with placeholder_app as
 * the placeholder drawable.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import android.widget.ImageView;

import app.mapper.ContentMappersKt;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Artwork image setter for the MiniPlayerFragment.
 */
public final class MiniPlayerArtworkObserver implements Observer {
    public final MiniPlayerFragment miniPlayer;

    public MiniPlayerArtworkObserver(MiniPlayerFragment player) {
        this.miniPlayer = player;
    }

    @Override
    public void onChanged(Object o) {
        String str = (String) o;
        // The cached view goes to loadImage without a null check.
        ContentMappersKt.loadImage((ImageView) this.miniPlayer.findCachedView(R.id.miniPlayerArtworkImageView), R.drawable.placeholder_app, str);
    }
}
