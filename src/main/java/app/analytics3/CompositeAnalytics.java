/*
 * Sends each tracking call to every EventTracker in the list it was given, in list order, so
 * callers can treat several providers as one BatchEventTracker. Only getTrackingId merges results,
 * and it expects exactly one provider to report an id.
 */
package app.analytics3;

import app.analytics2.BatchEventTracker;
import app.analytics2.EventTracker;

import com.sydarix.qub.common.analytics.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeAnalytics implements BatchEventTracker {
    /**
     * Holds the list passed in. Its order is the order in which providers receive each call.
     */
    public final List<EventTracker> providers;

    public CompositeAnalytics(List<? extends EventTracker> list) {
        Intrinsics.checkNotNullParameter(list, "analyticsProviderList");
        this.providers = (List<EventTracker>) list;
    }

    @Override
    public void trackEvent(EventType eventType, String str, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(eventType, "type");
        Intrinsics.checkNotNullParameter(str, "name");
        // No provider call is guarded, so an exception from one provider propagates and the
        // providers after it are not called.
        for (EventTracker trackEvent : this.providers) {
            trackEvent.trackEvent(eventType, str, map);
        }
    }

    @Override
    public void sendEvent(String str, Map<String, String> map) {
        for (EventTracker sendEvent : this.providers) {
            sendEvent.sendEvent(str, map);
        }
    }

    @Override
    public void flush() {
        for (EventTracker flush : this.providers) {
            flush.flush();
        }
    }

    @Override
    public String getTrackingId() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Null ids are dropped and exactly one must remain. If no provider returns an id, or two
        // providers return ids, the method throws IllegalArgumentException instead of picking one.
        for (Object next : this.providers) {
            String trackingId = ((EventTracker) next).getTrackingId();
            if (trackingId != null) {
                arrayList.add(trackingId);
            }
        }
        if (arrayList.size() == 1) {
            return (String) CollectionsKt.first(arrayList);
        }
        throw new IllegalArgumentException("Segment should be the only provider to return an AnonymousId");
    }

    @Override
    public void setTrackingId(String str) {
        Intrinsics.checkNotNullParameter(str, "uuid");
        for (EventTracker trackingId : this.providers) {
            trackingId.setTrackingId(str);
        }
    }

    @Override
    public void reset() {
        for (EventTracker reset : this.providers) {
            reset.reset();
        }
    }
}
