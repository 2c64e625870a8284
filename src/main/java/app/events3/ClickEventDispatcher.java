/*
 * Routes an ads event to every listener registered for CLICK, CLOSE or OPEN. Each listener is cast
 * to the interface that kind expects, and the payload is cast to that kind's event class. A type
 * outside those three reaches no listener.
 */
package app.events3;

import app.ads.events.ClickListener;
import app.ads.events.ControlsCloseListener;
import app.ads.events.ControlsOpenListener;
import app.ads.events.EventListener2;
import app.ads.model.AdNullEvent;
import app.ads.model.AdUrlEvent;
import app.ads.model.AdsEvent;
import app.ads.model.OpenEvent;
import com.longtailvideo.jwplayer.core.events.o;

import java.util.Set;

public final class ClickEventDispatcher extends EventDispatcher {
    @Override
    public final void notifyListeners(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        switch ((o) type) {
            case CLICK:
                for (EventListener2 registeredListener : listeners) {
                    ((ClickListener) registeredListener).S((AdUrlEvent) properties);
                }
                // Returning after each loop keeps one kind from falling into the next kind's loop.
                // A listener or payload of the wrong class throws ClassCastException, and
                // listeners later in the set are then not notified.
                return;
            case CLOSE:
                for (EventListener2 registeredListener : listeners) {
                    ((ControlsCloseListener) registeredListener).u((AdNullEvent) properties);
                }
                return;
            case OPEN:
                for (EventListener2 registeredListener : listeners) {
                    ((ControlsOpenListener) registeredListener).m((OpenEvent) properties);
                }
        }
    }
}
