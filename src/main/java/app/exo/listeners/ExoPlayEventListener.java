/*
 * Keeps a reference to an ExoAdPlayer and calls playAd on it for every event delivered, whatever
 * the event's type or properties.
 */
package app.exo.listeners;

import com.brightcove.player.ads.ExoAdPlayer;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ExoPlayEventListener implements EventListener {
    public final ExoAdPlayer player;

    public ExoPlayEventListener(ExoAdPlayer player) {
        this.player = player;
    }

    @Override
    public final void processEvent(Event event) {
        player.playAd();
    }
}
