/*
 * Keeps the last viewability value it was told and uses it to gate VIEWABLE events. An
 * AdSkippableEvent goes to ViewableListener instances only when its flag agrees with that value.
 */
package app.events3;

import app.ads.events.EventListener2;
import app.ads.events.ViewableListener;
import app.ads.model.AdSkippableEvent;
import app.ads.model.AdsEvent;
import app.media.tracks.ViewabilityListener;
import com.longtailvideo.jwplayer.core.events.p;

import java.util.Set;

public final class ViewableEventDispatcher extends EventDispatcher implements ViewabilityListener {
    /**
     * Stays null until onViewabilityChanged first runs, so every VIEWABLE event before then is
     * dropped.
     */
    public Boolean viewable = null;

    @Override
    public final void onViewabilityChanged(boolean viewable) {
        this.viewable = viewable;
    }

    @Override
    public final void notifyListeners(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        switch ((p) type) {
            case VIEWABLE:
                // For example, after onViewabilityChanged(true), an event whose skippable flag is
                // false reaches no listener.
                AdSkippableEvent event = (AdSkippableEvent) properties;
                // Only forward events that match the last reported viewability state.
                if (viewable != null
                        && event.skippable == viewable) {
                    for (EventListener2 registeredListener : listeners) {
                        ((ViewableListener) registeredListener).p0(event);
                    }
                }
        }
    }
}
