/*
 * Holds one GoogleIMAComponent and calls its d method whenever an event is processed; nothing from
 * the incoming event is inspected or passed along.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ComponentDEventListener implements EventListener {
    public final GoogleIMAComponent component;

    public ComponentDEventListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.d();
    }
}
