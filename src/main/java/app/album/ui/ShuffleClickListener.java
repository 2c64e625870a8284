package app.album.ui;

import android.view.View;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;

public final class ShuffleClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public ShuffleClickListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onClick(View view) {
        // Same as the play button but with SHUFFLE. No track is given.
        AlbumFragment.startShufflePlay(this.fragment, null, ShufflePlayStatus.SHUFFLE);
    }
}
