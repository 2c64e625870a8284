/*
 * Sends analytics to Firebase Analytics through the EventTracker interface. trackEvent first calls
 * sendEvent to set the user id and write the anonymous and connect ids from FirebaseUserProperties
 * as user properties. It then merges the caller's properties with session, connection,
 * subscription and UTC timestamp fields read from PreferencesStore, and logs them as one Bundle.
 * sendEvent writes each map entry as a user property through UserPropertyConsumer, and flush uses
 * it with null values to clear the ids.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingProperties;
import com.sydarix.qub.common.analytics.EventType;

import app.analytics2.EventTracker;
import app.preferences.PreferencesStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsTracker implements EventTracker {
    public final FirebaseAnalytics analytics;
    public final PreferencesStore propertiesService;
    public final FirebaseUserProperties userProperties;

    public FirebaseAnalyticsTracker(FirebaseAnalytics analytics, PreferencesStore propertiesService, FirebaseUserProperties firebaseUserProperties) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        Intrinsics.checkNotNullParameter(firebaseUserProperties, "firebaseUserProperties");
        this.analytics = analytics;
        this.propertiesService = propertiesService;
        this.userProperties = firebaseUserProperties;
    }

    @Override // app.analytics2.EventTracker
    public void trackEvent(EventType type, String name, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        // Every event re-sends the ids before logging, so Firebase holds the current user for the
        // logEvent below.
        String str = this.userProperties.userId;
        sendEvent(str, MapsKt.mapOf(new Pair<>("anonymous_id", this.userProperties.anonymousId), new Pair<>("qub_connect_id", str)));
        // The caller's map is copied, so the puts below never change it, and a null map becomes
        // empty. Because the added fields are put after the copy, they overwrite any caller entry
        // with the same key.
        Map<String, String> properties = map != null ? MapsKt.toMutableMap(map) : new HashMap<>();
        PreferencesStore preferencesStore = this.propertiesService;
        // The session id is added only when one is stored. The two flags are always added as "1"
        // or "0", and a missing preference counts as false, giving "0".
        String sessionId = preferencesStore.getString(TrackingProperties.SESSION_ID.getValue(), null);
        if (sessionId != null) {
            properties.put(TrackingProperties.SESSION_ID.getValue(), sessionId);
        }
        properties.put(TrackingProperties.CONNECTED.getValue(), String.valueOf(preferencesStore.getBoolean("IS_CONNECTED", false) ? 1 : 0));
        properties.put(TrackingProperties.SUBSCRIBED.getValue(), String.valueOf(preferencesStore.getBoolean("IS_SUBSCRIBED", false) ? 1 : 0));
        String value = TrackingProperties.DATE_KEY.getValue();
        // The formatter is set to UTC, so the literal 'Z' suffix matches the real zone of the
        // millisecond timestamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(Date())");
        properties.put(value, format);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        this.analytics.logEvent(name, bundle);
    }

    @Override // app.analytics2.EventTracker
    public void sendEvent(String str, Map<String, String> map) {
        // The id may be null, and flush relies on that to clear the user id.
        this.analytics.setUserId(str);
        // Without explicit traits, only the anonymous id is set as a user property.
        Map<String, String> traits = map == null ? MapsKt.mapOf(new Pair<>("anonymous_id", this.userProperties.anonymousId)) : map;
        traits.forEach(new UserPropertyConsumer<>(this));
    }

    @Override // app.analytics2.EventTracker
    public void flush() {
        // Clears the user id and sets both id properties to null.
        sendEvent(null, MapsKt.mapOf(new Pair<String, String>("anonymous_id", null), new Pair<String, String>("qub_connect_id", null)));
    }

    @Override // app.analytics2.EventTracker
    public String getTrackingId() {
        // Always returns null.
        return null;
    }

    @Override // app.analytics2.EventTracker
    public void setTrackingId(String str) {
        // Only checks that the id is non-null, and stores nothing.
        Intrinsics.checkNotNullParameter(str, "uuid");
    }

    @Override // app.analytics2.EventTracker
    public void reset() {
    }
}
