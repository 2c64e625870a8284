/*
 * Stores a GoogleIMAComponent and answers every processed event with a call to its d method,
 * dropping the event itself without reading its type or properties.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ComponentDListener implements EventListener {
    public final GoogleIMAComponent component;

    public ComponentDListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.d();
    }
}
