package app.fullscreenplayer;

import android.widget.ImageView;

import app.mapper.ContentMappersKt;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Artwork image setter for the MiniPlayer.
 */
public final class MiniPlayerArtworkObserver<T> implements o0.o.d0 {
    public final MiniPlayer miniPlayer;

    public MiniPlayerArtworkObserver(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override
    public void a(Object o) {
        String str = (String) o;
        // The artwork string is passed as is, null included, together with placeholder_app.
        ContentMappersKt.loadImage((ImageView) this.miniPlayer.findViewCached(R.id.miniPlayerArtworkImageView), R.drawable.placeholder_app, str);
    }
}
