package app.analytics;

import android.content.SharedPreferences;

import com.sydarix.qub.common.analytics.AnalyticsConstants$TrackingProperties;
import com.sydarix.qub.common.analytics.EventType;
import com.segment.analytics.Analytics;

import app.analytics2.EventTracker;
import app.preferences.PreferencesStore;

import h.o.a.c0;
import h.o.a.g0;
import h.o.a.h0;
import h.o.a.o;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Segment implementation of EventTracker. sendEvent and flush do nothing.
 */
public final class SegmentAnalyticsTracker implements EventTracker {
    public final Analytics analytics;
    public final PreferencesStore propertiesService;

    public SegmentAnalyticsTracker(Analytics analytics, PreferencesStore propertiesService) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        this.analytics = analytics;
        this.propertiesService = propertiesService;
    }

    @Override // app.analytics2.EventTracker
    public void trackEvent(EventType type, String name, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        // The caller's map is copied; a null map starts empty. Session, flags and date are put
        // afterwards, so they override caller keys.
        Map<String, String> properties = map != null ? MapsKt.toMutableMap(map) : new HashMap<>();
        PreferencesStore preferencesStore = this.propertiesService;
        String sessionId = preferencesStore.getString(AnalyticsConstants$TrackingProperties.SESSION_ID.getValue(), null);
        if (sessionId != null) {
            properties.put(AnalyticsConstants$TrackingProperties.SESSION_ID.getValue(), sessionId);
        }
        properties.put(AnalyticsConstants$TrackingProperties.CONNECTED.getValue(), String.valueOf(preferencesStore.getBoolean("IS_CONNECTED", false) ? 1 : 0));
        properties.put(AnalyticsConstants$TrackingProperties.SUBSCRIBED.getValue(), String.valueOf(preferencesStore.getBoolean("IS_SUBSCRIBED", false) ? 1 : 0));
        String value = AnalyticsConstants$TrackingProperties.DATE_KEY.getValue();
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(Date())");
        properties.put(value, format);
        // Dispatch depends on EventType declaration order. Ordinal 0 goes to f, ordinals 1 and 2
        // go to g, and any other type is silently dropped.
        int iOrdinal = type.ordinal();
        if (iOrdinal == 0) {
            this.analytics.f(null, name, buildProperties(properties), null);
        } else if (iOrdinal == 1 || iOrdinal == 2) {
            this.analytics.g(name, buildProperties(properties), null);
        }
    }

    @Override // app.analytics2.EventTracker
    public void sendEvent(String str, Map<String, String> map) {
    }

    @Override // app.analytics2.EventTracker
    public void flush() {
    }

    @Override // app.analytics2.EventTracker
    public void reset() {
        // Clears the cached traits, then identifies again with only the anonymous id.
        Analytics analytics = this.analytics;
        // Removes the stored entry named "traits-" followed by analytics.j.
        SharedPreferences.Editor editor = h.n.a.a.T(analytics.a_4, analytics.j).edit();
        editor.remove(new StringBuilder().append("traits-").append(analytics.j).toString());
        editor.apply();
        h0.a traitsCache = analytics.g_2;
        traitsCache.a_4.edit().remove(traitsCache.c).apply();
        analytics.g_2.c(g0.i());
        // g_2 is refilled before h_3 is updated, because h_3 receives the value read back from
        // g_2.
        analytics.h_3.m((g0) analytics.g_2.b());
        o operation = o.a_4;
        analytics.u.submit(new h.o.a.c(analytics, operation));
        Analytics currentAnalytics = this.analytics;
        g0 traits = new g0();
        // This call comes only after h_3 has been updated above. Keep that order if these steps
        // move.
        String anonymousId = getTrackingId();
        traits.b.put("anonymousId", anonymousId);
        currentAnalytics.d(null, traits, null);
    }

    @Override // app.analytics2.EventTracker
    public String getTrackingId() {
        return this.analytics.h_3.n().h();
    }

    @Override // app.analytics2.EventTracker
    public void setTrackingId(String str) {
        Intrinsics.checkNotNullParameter(str, "uuid");
        this.analytics.d(str, null, null);
    }

    /**
     * An empty map yields null rather than an empty c0. From trackEvent the map always holds at
     * least the two flags and the date, so it is never empty there.
     */
    public final c0 buildProperties(Map<String, String> map) {
        c0 c0Var;
        if (!map.isEmpty()) {
            c0Var = new c0();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                c0Var.put(entry.getKey(), entry.getValue());
            }
        } else {
            c0Var = null;
        }
        return c0Var;
    }
}
