/*
 * Delivers FULLSCREEN events to each registered FullscreenListener, with the payload cast to
 * AdMuteEvent; every other type is ignored.
 */
package app.events3;

import app.ads.events.EventListener2;
import app.ads.events.FullscreenListener;
import app.ads.model.AdMuteEvent;
import app.ads.model.AdsEvent;
import com.longtailvideo.jwplayer.core.events.m;

import java.util.Set;

public final class FullscreenEventDispatcher extends EventDispatcher {
    @Override
    public final void notifyListeners(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        // FULLSCREEN is the only case, so no return is needed, and a listener of another class
        // throws ClassCastException.
        switch ((m) type) {
            case FULLSCREEN:
                for (EventListener2 registeredListener : listeners) {
                    ((FullscreenListener) registeredListener).y((AdMuteEvent) properties);
                }
        }
    }
}
