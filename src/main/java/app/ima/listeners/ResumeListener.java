/*
 * Listener bound to one GoogleIMAComponent that calls onResume on it each time an event arrives,
 * regardless of the event's contents.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ResumeListener implements EventListener {
    public final GoogleIMAComponent component;

    public ResumeListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.onResume();
    }
}
