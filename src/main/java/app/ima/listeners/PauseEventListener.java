/*
 * Holds one GoogleIMAComponent and calls its onPause whenever any event is processed, so the
 * event's type and properties play no part.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class PauseEventListener implements EventListener {
    public final GoogleIMAComponent component;

    public PauseEventListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.onPause();
    }
}
