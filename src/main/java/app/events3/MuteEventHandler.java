/*
 * Dispatches mute events to component listeners: the event is cast to its enum type, and for MUTE
 * the payload is cast to AdVisibleEvent and onMute is called on each listener; any other value is
 * ignored.
 */
package app.events3;

import app.ads.events.ComponentHandler;
import app.ads.events.EventListener2;
import app.ads.model.AdVisibleEvent;
import app.ads.model.AdsEvent;

import java.util.Set;

public final class MuteEventHandler extends EventDispatcher {

    @Override
    public final void notifyListeners(Enum event, Set listeners, AdsEvent payload) {
        com.longtailvideo.jwplayer.core.a.b.q muteEvent = (com.longtailvideo.jwplayer.core.a.b.q) event;
        switch (muteEvent) {
            case MUTE:
                AdVisibleEvent visibleEvent = (AdVisibleEvent) payload;
                // Each listener in the set must be a ComponentHandler, or the cast throws.
                for (EventListener2 listener : (Set<EventListener2>) listeners) {
                    ((ComponentHandler) listener).onMute(visibleEvent);
                }
                break;
            default:
                break;
        }
    }

}
