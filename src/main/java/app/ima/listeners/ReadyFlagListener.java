/*
 * Sets the y field of its GoogleIMAComponent to true on every event; repeated events leave it
 * true, and nothing in this class sets it back.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ReadyFlagListener implements EventListener {
    public final GoogleIMAComponent component;

    public ReadyFlagListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.y = true;
    }
}
