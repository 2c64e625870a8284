/*
 * Click handler that calls the fragment's playShuffledTracks with ShufflePlayStatus.PLAY;
 * ShufflePlayClickListener calls the same method with SHUFFLE instead.
 */
package app.playlist.details;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;

public final class PlayClickListener implements View.OnClickListener {

    public final PlaylistDetailsFragment fragment;

    public PlayClickListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.playShuffledTracks(ShufflePlayStatus.PLAY);
    }
}
