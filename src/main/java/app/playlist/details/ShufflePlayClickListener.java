/*
 * Click handler that calls the fragment's playShuffledTracks with ShufflePlayStatus.SHUFFLE;
 * PlayClickListener calls the same method with PLAY, so the status alone decides how the tracks
 * are played.
 */
package app.playlist.details;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;

public final class ShufflePlayClickListener implements View.OnClickListener {

    public final PlaylistDetailsFragment fragment;

    public ShufflePlayClickListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.playShuffledTracks(ShufflePlayStatus.SHUFFLE);
    }
}
