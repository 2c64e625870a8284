/*
 * Click handler that toggles between play and pause on the MiniPlayer's playback view model.
 */
package app.fullscreenplayer;

import android.view.View;

/**
 * Click listener for the play/pause action in the MiniPlayerFragment.
 */
public final class MiniPlayerSkipClickListener implements View.OnClickListener {
    public final MiniPlayerFragment miniPlayer;

    public MiniPlayerSkipClickListener(MiniPlayerFragment player) {
        this.miniPlayer = player;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MiniPlayerFragment player = this.miniPlayer;
        int index = MiniPlayerFragment.DEFAULT_VALUE;
        // Each click flips the current state, so two clicks in a row return to where playback
        // started.
        player.getViewModel().togglePlayPause();
    }
}
