/*
 * Dispatches the PLAYLIST, PLAYLIST_COMPLETE and PLAYLIST_ITEM types, each to its own listener
 * interface with its own payload class; other types are ignored. The meta, playback and seek
 * dispatchers take an instance of this class as the parent argument of their constructors.
 */
package app.events3;

import app.ads.events.ContentEventListener;
import app.ads.events.DurationListener;
import app.ads.events.EventListener2;
import app.ads.events.PlaylistCompleteListener;
import app.ads.model.AdPauseEvent;
import app.ads.model.AdWaypointEvent;
import app.ads.model.AdsEvent;
import app.ads.model.PlaylistCompleteEvent;
import com.longtailvideo.jwplayer.core.events.j;

import java.util.Set;

public final class PlaylistEventDispatcher extends EventDispatcher {
    @Override
    public final void notifyListeners(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        // The set is iterated directly. A listener of the wrong type throws ClassCastException and
        // leaves the rest of the set unnotified.
        switch ((j) type) {
            case PLAYLIST:
                for (EventListener2 registeredListener : listeners) {
                    ((DurationListener) registeredListener).o0((AdWaypointEvent) properties);
                }
                return;
            case PLAYLIST_COMPLETE:
                for (EventListener2 registeredListener : listeners) {
                    ((PlaylistCompleteListener) registeredListener).v((PlaylistCompleteEvent) properties);
                }
                return;
            case PLAYLIST_ITEM:
                for (EventListener2 registeredListener : listeners) {
                    ((ContentEventListener) registeredListener).r0((AdPauseEvent) properties);
                }
        }
    }
}
