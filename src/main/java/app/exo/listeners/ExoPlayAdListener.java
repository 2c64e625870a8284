/*
 * Event listener tied to one ExoAdPlayer that starts ad playback through playAd on each event,
 * ignoring what the event carries.
 */
package app.exo.listeners;

import com.brightcove.player.ads.ExoAdPlayer;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ExoPlayAdListener implements EventListener {
    public final ExoAdPlayer player;

    public ExoPlayAdListener(ExoAdPlayer player) {
        this.player = player;
    }

    @Override
    public final void processEvent(Event event) {
        player.playAd();
    }
}
