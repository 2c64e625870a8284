/*
 * Holds a single ExoAdPlayer and answers every event it is given by calling pauseAd on it, without
 * looking at the event's contents.
 */
package app.exo.listeners;

import com.brightcove.player.ads.ExoAdPlayer;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ExoPauseEventListener implements EventListener {
    public final ExoAdPlayer player;

    public ExoPauseEventListener(ExoAdPlayer player) {
        this.player = player;
    }

    @Override
    public final void processEvent(Event event) {
        player.pauseAd();
    }
}
