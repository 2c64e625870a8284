/*
 * Handles META events for the filtered dispatcher base by sending the AdDataEvent payload to each
 * MetaEventListener.
 */
package app.events3;

import app.ads.events.EventListener2;
import app.ads.events.MetaEventListener;
import app.ads.model.AdDataEvent;
import app.ads.model.AdsEvent;
import com.longtailvideo.jwplayer.core.events.h_2;

import java.util.Set;

public final class MetaEventDispatcher extends FilteredEventDispatcher {
    public MetaEventDispatcher(PlaylistEventDispatcher parent, AdEventDispatcher dispatcher) {
        // Hands the superclass an empty type array, whereas the playback dispatcher hands it ERROR
        // and WARNING.
        super(parent, dispatcher, new h_2[0]);
    }

    @Override
    public final void dispatchFiltered(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        switch ((h_2) type) {
            case META:
                for (EventListener2 registeredListener : listeners) {
                    ((MetaEventListener) registeredListener).F((AdDataEvent) properties);
                }
        }
    }
}
