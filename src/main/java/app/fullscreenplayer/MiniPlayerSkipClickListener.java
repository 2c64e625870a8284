package app.fullscreenplayer;

import android.view.View;

/**
 * Click listener for the play/pause action in the MiniPlayer.
 */
public final class MiniPlayerSkipClickListener implements View.OnClickListener {
    public final MiniPlayer miniPlayer;

    public MiniPlayerSkipClickListener(MiniPlayer player) {
        this.miniPlayer = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiniPlayer player = this.miniPlayer;
        int index = MiniPlayer.defaultIndex;
        // A click toggles play and pause through the playback view model. No track is skipped
        // here.
        player.getPlaybackViewModel().togglePlayPause();
    }
}
