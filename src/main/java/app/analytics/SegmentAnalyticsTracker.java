package app.analytics;

import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingProperties;
import com.sydarix.qub.common.analytics.EventType;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import app.analytics2.EventTracker;
import app.preferences.PreferencesStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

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
        String sessionId = preferencesStore.getString(TrackingProperties.SESSION_ID.getValue(), null);
        if (sessionId != null) {
            properties.put(TrackingProperties.SESSION_ID.getValue(), sessionId);
        }
        properties.put(TrackingProperties.CONNECTED.getValue(), String.valueOf(preferencesStore.getBoolean("IS_CONNECTED", false) ? 1 : 0));
        properties.put(TrackingProperties.SUBSCRIBED.getValue(), String.valueOf(preferencesStore.getBoolean("IS_SUBSCRIBED", false) ? 1 : 0));
        String value = TrackingProperties.DATE_KEY.getValue();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(Date())");
        properties.put(value, format);
        // Dispatch depends on EventType declaration order. Ordinal 0 goes to screen, ordinals 1
        // and 2 go to track, and any other type is silently dropped.
        int iOrdinal = type.ordinal();
        if (iOrdinal == 0) {
            this.analytics.screen(null, name, buildProperties(properties), null);
        } else if (iOrdinal == 1 || iOrdinal == 2) {
            this.analytics.track(name, buildProperties(properties), null);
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
        this.analytics.reset();
        Analytics currentAnalytics = this.analytics;
        Traits traits = new Traits();
        // This call comes only after reset has replaced the cached traits. Keep that order if
        // these steps move.
        String anonymousId = getTrackingId();
        traits.put("anonymousId", anonymousId);
        currentAnalytics.identify(null, traits, null);
    }

    @Override // app.analytics2.EventTracker
    public String getTrackingId() {
        return this.analytics.getAnalyticsContext().traits().anonymousId();
    }

    @Override // app.analytics2.EventTracker
    public void setTrackingId(String str) {
        Intrinsics.checkNotNullParameter(str, "uuid");
        this.analytics.identify(str, null, null);
    }

    /**
     * An empty map yields null rather than an empty Properties. From trackEvent the map always holds at
     * least the two flags and the date, so it is never empty there.
     */
    public final Properties buildProperties(Map<String, String> map) {
        Properties c0Var;
        if (!map.isEmpty()) {
            c0Var = new Properties();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                c0Var.put(entry.getKey(), entry.getValue());
            }
        } else {
            c0Var = null;
        }
        return c0Var;
    }
}
