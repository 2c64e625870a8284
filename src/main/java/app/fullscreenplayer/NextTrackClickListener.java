package app.fullscreenplayer;

import android.view.View;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import java.util.Objects;

public final class NextTrackClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public NextTrackClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // Skips only when canSkipNext's value equals TRUE. A false or null value leaves the click
        // without effect.
        if (Objects.equals(fullscreenPlayerFragment.getPlayerViewModel().canSkipNext.getValue(), Boolean.TRUE)) {
            this.fragment.getPlayerViewModel().skipNext();
        }
    }
}
