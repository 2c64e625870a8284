/*
 * Event listener bound to one ExoAdPlayer that pauses the ad on it whenever any event arrives,
 * without reading the event's type or properties.
 */
package app.exo.listeners;

import com.brightcove.player.ads.ExoAdPlayer;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ExoPauseAdListener implements EventListener {
    public final ExoAdPlayer player;

    public ExoPauseAdListener(ExoAdPlayer player) {
        this.player = player;
    }

    @Override
    public final void processEvent(Event event) {
        player.pauseAd();
    }
}
