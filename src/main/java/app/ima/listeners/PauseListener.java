/*
 * Event listener that forwards each event it receives to onPause on its stored GoogleIMAComponent,
 * reading nothing from the event itself.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PauseListener implements EventListener {
    public final GoogleIMAComponent component;

    public PauseListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.onPause();
    }
}
