/*
 * Captures an Event at construction and re-emits that captured event's type and properties
 * whenever processEvent runs; the argument is shadowed by the field name and ignored, so only the
 * stored event goes out.
 */
package app.ima.listeners;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class EmitEventRunnable implements EventListener {
    public final GoogleIMAComponent.f owner;
    public final Event event;

    public EmitEventRunnable(GoogleIMAComponent.f owner, Event event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void processEvent(Event event) {
        // Re-emits the stored event through the enclosing component's emitter
        owner.this$0.eventEmitter.emit(this.event.getType(), this.event.properties);
    }
}
