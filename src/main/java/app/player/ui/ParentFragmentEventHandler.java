/*
 * When notified of a play event, pauses the parent fragment of owner through PlayerControls.
 */
package app.player.ui;

import androidx.fragment.app.Fragment;

import app.videoplayer.PlayerControls;

import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

// Forwards the player event to the parent fragment when it implements PlayerControls.
public final class ParentFragmentEventHandler implements VideoPlayerEvents.OnPlayListener {
    public final VideoPlayerFragment owner;

    @Override
    public final void onPlay(PlayEvent event) {
        // The parent is looked up at event time rather than at construction, so the current parent
        // is used.
        Fragment parentFragment = owner.getParentFragment();
        // instanceof is false for null, so if there is no parent, or the parent lacks
        // PlayerControls, the event is dropped.
        PlayerControls playerControls = (PlayerControls) (!(parentFragment instanceof PlayerControls) ? null : parentFragment);
        if (playerControls != null) {
            playerControls.pause();
        }
    }

    public ParentFragmentEventHandler(VideoPlayerFragment videoPlayerFragment) {
        this.owner = videoPlayerFragment;
    }
}
