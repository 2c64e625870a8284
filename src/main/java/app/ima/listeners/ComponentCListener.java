/*
 * Event listener holding a GoogleIMAComponent; each event it receives triggers a call to the
 * component's c method, and the event object itself is never read.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ComponentCListener implements EventListener {
    public final GoogleIMAComponent component;

    public ComponentCListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.c();
    }
}
