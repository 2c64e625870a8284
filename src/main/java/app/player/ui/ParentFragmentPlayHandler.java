/*
 * When notified that an ad break starts, calls play on owner's parent fragment through
 * PlayerControls.
 */
package app.player.ui;

import androidx.fragment.app.Fragment;

import app.videoplayer.PlayerControls;

import com.longtailvideo.jwplayer.events.AdBreakStartEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;

// Forwards the player event to the parent fragment when it implements PlayerControls.
public final class ParentFragmentPlayHandler implements AdvertisingEvents.OnAdBreakStartListener {
    public final VideoPlayerFragment owner;

    @Override
    public final void onAdBreakStart(AdBreakStartEvent event) {
        Fragment parentFragment = owner.getParentFragment();
        // The parent is read on each event. The instanceof test yields null both when there is no
        // parent and when it lacks PlayerControls, and in either case nothing happens.
        PlayerControls playerControls = (PlayerControls) (!(parentFragment instanceof PlayerControls) ? null : parentFragment);
        if (playerControls != null) {
            playerControls.play();
        }
    }

    public ParentFragmentPlayHandler(VideoPlayerFragment videoPlayerFragment) {
        this.owner = videoPlayerFragment;
    }
}
