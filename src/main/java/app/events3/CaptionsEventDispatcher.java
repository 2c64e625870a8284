/*
 * Forwards the two captions events, each with its own payload class and listener interface, to
 * every listener in the set handed over by the base dispatch. A payload or listener of the wrong
 * type throws ClassCastException, and listeners after one that throws aren't called.
 */
package app.events3;

import app.ads.events.AudioTracksListener;
import app.ads.events.CaptionsListener;
import app.ads.events.EventListener2;
import app.ads.model.AdListEvent;
import app.ads.model.AdSequenceEvent;
import app.ads.model.AdsEvent;

import java.util.Set;

public final class CaptionsEventDispatcher extends EventDispatcher {
  @Override
  public final void notifyListeners(Enum event, Set listeners, AdsEvent data) {
    com.longtailvideo.jwplayer.core.a.b.d captionsEvent = (com.longtailvideo.jwplayer.core.a.b.d) event;
    switch (captionsEvent) {
      case CAPTIONS_LIST:
        final AdListEvent adListEvent = (AdListEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((CaptionsListener) listener).onAdList(adListEvent);
        return;
      case CAPTIONS_CHANGED:
        final AdSequenceEvent adSequenceEvent = (AdSequenceEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((AudioTracksListener) listener).onAdSequence(adSequenceEvent);
        break;
    }
  }
}
