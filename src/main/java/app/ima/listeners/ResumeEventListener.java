/*
 * Keeps a GoogleIMAComponent and invokes its onResume for every processed event, while the event
 * passed in is ignored entirely.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class ResumeEventListener implements EventListener {
    public final GoogleIMAComponent component;

    public ResumeEventListener(GoogleIMAComponent component) {
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        component.onResume();
    }
}
