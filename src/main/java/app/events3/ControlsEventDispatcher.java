/*
 * Dispatches three control-related constants, casting the payload and every listener to the types
 * paired with each constant and invoking one callback per listener in the set's iteration order.
 */
package app.events3;

import app.ads.events.AdEnabledListener;
import app.ads.events.EventListener2;
import app.ads.events.ItemListener;
import app.ads.events.QualityLevelListener;
import app.ads.model.AdBlankEvent;
import app.ads.model.AdEnabledEvent;
import app.ads.model.AdFlagEvent;
import app.ads.model.AdsEvent;

import java.util.Set;

public final class ControlsEventDispatcher extends EventDispatcher {
  @Override
  public final void notifyListeners(Enum event, Set listeners, AdsEvent data) {
    com.longtailvideo.jwplayer.core.a.b.e controlsEvent = (com.longtailvideo.jwplayer.core.a.b.e) event;
    // Constants without a case fall past the switch with no callback.
    switch (controlsEvent) {
      case DISPLAY_CLICK:
        final AdBlankEvent displayClickEvent = (AdBlankEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((ItemListener) listener).onAdBlank(displayClickEvent);
        return;
      // The first case returns while this and the last case break; either way control leaves the
      // switch, so no case runs another's loop.
      case CONTROLBAR_VISIBILITY:
        final AdFlagEvent controlbarEvent = (AdFlagEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((QualityLevelListener) listener).onAdFlag(controlbarEvent);
        break;
      case CONTROLS:
        final AdEnabledEvent controlEvent = (AdEnabledEvent) data;
        for (EventListener2 listener : (Set<EventListener2>) listeners)
          ((AdEnabledListener) listener).onAdEnabled(controlEvent);
        break;
    }
  }
}
