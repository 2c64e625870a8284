/*
 * Forwards each key/value pair it receives to the tracker's Firebase user properties, requiring a
 * non-null key and allowing a null value.
 */
package app.analytics;

import java.util.function.BiConsumer;

import kotlin.jvm.internal.Intrinsics;

public final class UserPropertyConsumer<T, U> implements BiConsumer<String, String> {
    public final FirebaseAnalyticsTracker this$0;

    public UserPropertyConsumer(FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
        this.this$0 = firebaseAnalyticsTracker;
    }

    @Override // java.util.function.BiConsumer
    public void accept(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.this$0.analytics.setUserProperty(key, value);
    }
}
