package app.player.ui;

import androidx.fragment.app.Fragment;

import app.videoplayer.PlayerControls;

import app.ads.events.y0;
import app.ads.model.t0_2;

// Forwards the player event to the parent fragment when it implements PlayerControls.
public final class ParentFragmentEventHandler implements y0 {
    public final VideoPlayerFragment owner;

    /**
     * The event's content is never read; its arrival pauses the parent.
     */
    @Override
    public final void w(t0_2 event) {
        Fragment parentFragment = owner.getParentFragment();
        // A missing parent, or one lacking PlayerControls, yields null and nothing happens.
        PlayerControls playerControls = (PlayerControls) (!(parentFragment instanceof PlayerControls) ? null : parentFragment);
        if (playerControls != null) {
            playerControls.pause();
        }
    }

    public ParentFragmentEventHandler(VideoPlayerFragment videoPlayerFragment) {
        this.owner = videoPlayerFragment;
    }
}
