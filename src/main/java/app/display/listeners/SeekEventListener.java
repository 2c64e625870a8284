/*
 * Event listener that, on any event, calls seekTo on the component reached through the seek
 * listener's this$1.this$0 chain. The target position is fixed at construction.
 */
package app.display.listeners;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent$ExoPlayerOnSeekListener$1;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class SeekEventListener implements EventListener {
    public final ExoPlayerVideoDisplayComponent$ExoPlayerOnSeekListener$1 seekListener;
    public final int position;

    @Override
    public final void processEvent(Event event) {
        this.seekListener.this$1.this$0.seekTo(this.position);
    }

    /**
     * The position i is captured once, so every later event seeks to that same value.
     */
    public SeekEventListener(ExoPlayerVideoDisplayComponent$ExoPlayerOnSeekListener$1 seekListener, int i) {
        this.seekListener = seekListener;
        this.position = i;
    }
}
