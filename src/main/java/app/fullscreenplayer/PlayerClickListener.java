/*
 * Click handler that calls reload on the fullscreen player's view model each time the bound view
 * is tapped; the view model is fetched from the fragment at click time.
 */
package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

public final class PlayerClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public PlayerClickListener(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // Toggles shuffle; no view or playback state is read here.
        fullscreenPlayerFragment.getPlayerViewModel().reload();
    }
}
