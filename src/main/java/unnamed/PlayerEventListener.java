/*
 * Forwards Brightcove player events to the PlaybackFragment's playback controller, with one
 * controller callback per mode: 0 play, 1 pause, 2 complete and 3 stop. The event object is
 * ignored, so one instance must be registered per event type with the matching mode.
 */
package unnamed;

import app.client.player.playback.PlaybackFragment;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PlayerEventListener implements EventListener {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object player;

    @Override
    public final void processEvent(Event event) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        PlaybackFragment.getPlaybackController((PlaybackFragment) this.player).onStop();
                        return;
                    }
                    // Modes outside 0 to 3 throw a NullPointerException.
                    throw null;
                }
                PlaybackFragment.getPlaybackController((PlaybackFragment) this.player).onComplete();
                return;
            }
            PlaybackFragment.getPlaybackController((PlaybackFragment) this.player).onPause();
            return;
        }
        PlaybackFragment.getPlaybackController((PlaybackFragment) this.player).onPlay();
    }

    public PlayerEventListener(int i, Object obj) {
        this.mode = i;
        this.player = obj;
    }
}
