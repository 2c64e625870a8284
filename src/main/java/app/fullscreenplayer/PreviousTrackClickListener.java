package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

public final class PreviousTrackClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public PreviousTrackClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // Unlike the next-track button, there is no canSkipNext check; skipPrevious runs on every
        // click.
        fullscreenPlayerFragment.getPlayerViewModel().skipPrevious();
    }
}
