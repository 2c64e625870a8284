/*
 * Handles the single constant BUFFER_CHANGE by casting the payload and each listener in the set to
 * the paired types and calling one callback per listener; any other constant of the enum does
 * nothing.
 */
package app.events3;

import app.ads.events.EventListener2;
import app.ads.events.VisualQualityListener;
import app.ads.model.AdCueTimeEvent;
import app.ads.model.AdsEvent;

import java.util.Set;

public final class BufferEventDispatcher extends EventDispatcher {
  @Override
  public final void notifyListeners(Enum event, Set listeners, AdsEvent data) {
    com.longtailvideo.jwplayer.core.a.b.c bufferEvent = (com.longtailvideo.jwplayer.core.a.b.c) event;
    switch (bufferEvent) {
      case BUFFER_CHANGE:
        final AdCueTimeEvent bufferChangeEvent = (AdCueTimeEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((VisualQualityListener) listener).onAdCueTime(bufferChangeEvent);
        break;
    }
  }
}
