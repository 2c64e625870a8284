/*
 * Fans out PLAY, CLOSE and OPEN events, each to listeners cast to a different interface with its
 * own payload class: AdCueEvent, AdMessageEvent and AdSlotListEvent respectively. Other types pass
 * through the switch without notifying anyone.
 */
package app.events3;

import app.ads.events.EventListener2;
import app.ads.events.MediaCloseListener;
import app.ads.events.MediaOpenListener;
import app.ads.events.MediaPlayListener;
import app.ads.model.AdCueEvent;
import app.ads.model.AdMessageEvent;
import app.ads.model.AdSlotListEvent;
import app.ads.model.AdsEvent;
import com.longtailvideo.jwplayer.core.events.l;

import java.util.Set;

public final class MediaEventDispatcher extends EventDispatcher {
    @Override
    public final void notifyListeners(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        // A null type makes this switch throw NullPointerException before any listener is called.
        switch ((l) type) {
            case PLAY:
                for (EventListener2 registeredListener : listeners) {
                    ((MediaPlayListener) registeredListener).x((AdCueEvent) properties);
                }
                return;
            case CLOSE:
                for (EventListener2 registeredListener : listeners) {
                    ((MediaCloseListener) registeredListener).e0((AdMessageEvent) properties);
                }
                // Without this return, CLOSE would also run the OPEN loop and fail on the
                // AdSlotListEvent cast.
                return;
            case OPEN:
                for (EventListener2 registeredListener : listeners) {
                    ((MediaOpenListener) registeredListener).W((AdSlotListEvent) properties);
                }
        }
    }
}
