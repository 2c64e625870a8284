/*
 * Sends LEVELS_CHANGED with an AdIndexEvent to PlayingListener instances and LEVELS with an
 * AdListIndexEvent to PlaylistLoadListener instances. It sends VISUAL_QUALITY with the imported
 * VisualQualityEvent to TimeChangeListener instances. A type without a case is dropped.
 */
package app.events3;

import app.ads.events.EventListener2;
import app.ads.events.PlayingListener;
import app.ads.events.PlaylistLoadListener;
import app.ads.events.TimeChangeListener;
import app.ads.model.AdIndexEvent;
import app.ads.model.AdListIndexEvent;
import app.ads.model.AdsEvent;
import com.longtailvideo.jwplayer.core.events.k;
import com.longtailvideo.jwplayer.events.VisualQualityEvent;

import java.util.Set;

public final class QualityEventDispatcher extends EventDispatcher {
    @Override
    public final void notifyListeners(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        switch ((k) type) {
            case LEVELS_CHANGED:
                for (EventListener2 registeredListener : listeners) {
                    ((PlayingListener) registeredListener).a0((AdIndexEvent) properties);
                }
                return;
            case LEVELS:
                for (EventListener2 registeredListener : listeners) {
                    ((PlaylistLoadListener) registeredListener).J((AdListIndexEvent) properties);
                }
                return;
            // Each listener is cast before its call, so the set must hold only TimeChangeListener
            // instances whenever this type is dispatched.
            case VISUAL_QUALITY:
                for (EventListener2 registeredListener : listeners) {
                    ((TimeChangeListener) registeredListener).onVisualQuality((VisualQualityEvent) properties);
                }
        }
    }
}
