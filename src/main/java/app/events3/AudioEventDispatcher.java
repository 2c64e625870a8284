/*
 * Delivers the two audio-track events to their listeners. The base dispatch passes in the
 * non-empty listener set, and each case casts the payload and each listener to the types paired
 * with its constant, then invokes one callback per listener; other constants do nothing.
 */
package app.events3;

import app.ads.events.BufferingListener;
import app.ads.events.ControlbarVisibilityListener;
import app.ads.events.EventListener2;
import app.ads.model.AdCountEvent;
import app.ads.model.AdRequestListEvent;
import app.ads.model.AdsEvent;

import java.util.Set;

public final class AudioEventDispatcher extends EventDispatcher {
  @Override
  public final void notifyListeners(Enum event, Set listeners, AdsEvent data) {
    // Casting the raw Enum throws ClassCastException if a constant of another enum is passed.
    com.longtailvideo.jwplayer.core.a.b.b audioEvent = (com.longtailvideo.jwplayer.core.a.b.b) event;
    switch (audioEvent) {
      case AUDIO_TRACKS:
        final AdRequestListEvent audioTracksEvent = (AdRequestListEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((ControlbarVisibilityListener) listener).onAdRequestList(audioTracksEvent);
        return;
      case AUDIO_TRACK_CHANGED:
        final AdCountEvent audioTrackChangedEvent = (AdCountEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((BufferingListener) listener).onAdCount(audioTrackChangedEvent);
        break;
    }
  }
}
