/*
 * Delivers SETUP_ERROR as an AdIdEvent to AdIdListener instances and READY as an AdTimeEvent to
 * PlayerEventListener instances.
 */
package app.events3;

import app.ads.events.AdIdListener;
import app.ads.events.EventListener2;
import app.ads.events.PlayerEventListener;
import app.ads.model.AdIdEvent;
import app.ads.model.AdTimeEvent;
import app.ads.model.AdsEvent;
import com.longtailvideo.jwplayer.core.events.f;

import java.util.Set;

public final class StateEventDispatcher extends EventDispatcher {
    @Override
    public final void notifyListeners(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        switch ((f) type) {
            case SETUP_ERROR:
                for (EventListener2 registeredListener : listeners) {
                    ((AdIdListener) registeredListener).A((AdIdEvent) properties);
                }
                return;
            case READY:
                for (EventListener2 registeredListener : listeners) {
                    ((PlayerEventListener) registeredListener).E((AdTimeEvent) properties);
                }
                return;
            // Every other type lands on this empty default and notifies no listener.
            default:
        }
    }
}
