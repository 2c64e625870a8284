/*
 * Toggles play and pause on the player view model when the fullscreen pause button is clicked.
 */
package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

public final class PauseClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public PauseClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // The same togglePlayPause call handles a pause command from the media session callback.
        fullscreenPlayerFragment.getPlayerViewModel().togglePlayPause();
    }
}
