/*
 * Handles TIME, SEEKED and SEEK for the filtered dispatcher base, sending TimeEvent, AdOffsetEvent
 * and AdDurationEvent payloads to three separate listener interfaces. Like the meta dispatcher, it
 * passes an empty type array to its superclass, and any type without a case is dropped.
 */
package app.events3;

import app.ads.events.AdDurationListener;
import app.ads.events.AdOffsetListener;
import app.ads.events.BufferChangeListener;
import app.ads.events.EventListener2;
import app.ads.model.AdDurationEvent;
import app.ads.model.AdOffsetEvent;
import app.ads.model.AdsEvent;
import app.ads.model.TimeEvent;
import com.longtailvideo.jwplayer.core.events.n_2;

import java.util.Set;

public final class SeekEventDispatcher extends FilteredEventDispatcher {
    public SeekEventDispatcher(PlaylistEventDispatcher parent, AdEventDispatcher dispatcher) {
        super(parent, dispatcher, new n_2[0]);
    }

    @Override
    public final void dispatchFiltered(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        // The set must hold only the interface for the dispatched type, since a single foreign
        // listener ends the loop with ClassCastException.
        switch ((n_2) type) {
            case TIME:
                for (EventListener2 registeredListener : listeners) {
                    ((BufferChangeListener) registeredListener).G((TimeEvent) properties);
                }
                // Returning here stops TIME events from also running the SEEKED loop below.
                return;
            case SEEKED:
                for (EventListener2 registeredListener : listeners) {
                    ((AdOffsetListener) registeredListener).U((AdOffsetEvent) properties);
                }
                return;
            case SEEK:
                for (EventListener2 registeredListener : listeners) {
                    ((AdDurationListener) registeredListener).H((AdDurationEvent) properties);
                }
        }
    }
}
