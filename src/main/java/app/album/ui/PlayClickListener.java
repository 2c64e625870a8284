package app.album.ui;

import android.view.View;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;

public final class PlayClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public PlayClickListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public final void onClick(View view) {
        // No track is given, so playback starts from the album with PLAY.
        AlbumFragment.startShufflePlay(this.fragment, null, ShufflePlayStatus.PLAY);
    }
}
