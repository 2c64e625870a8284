/*
 * Click handler that asks the Fullscreen Player fragment to return the navigation to the
 * Fullscreen Player through popToFullscreenPlayer.
 */
package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

/**
 * Opens the Fullscreen Player.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public FragmentActionClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        int index = FullscreenPlayerFragment.defaultIndex;
        // Nothing from the clicked view is read; all of the behaviour lives in the fragment
        // method.
        fullscreenPlayerFragment.popToFullscreenPlayer();
    }
}
