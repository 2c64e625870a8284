package app.di2;

import app.preferences.PreferencesStore;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.FirebaseUserProperties;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsDefinition extends w.w.c.j implements w.w.b.p {
    public static final FirebaseAnalyticsDefinition INSTANCE = new FirebaseAnalyticsDefinition();

    public FirebaseAnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // FirebaseAnalytics.getInstance returns one instance per app, so every tracker built here
        // shares it.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(w.a.a.a.w0.m.g1.a.p(scope));
        w.w.c.i.b(instance, "FirebaseAnalytics.getInstance(androidContext())");
        // PreferencesStore and FirebaseUserProperties are both looked up by type alone, without
        // qualifiers.
        return new FirebaseAnalyticsTracker(instance, (PreferencesStore) scope.b(w.w.c.x.a(PreferencesStore.class), null, null), (FirebaseUserProperties) scope.b(w.w.c.x.a(FirebaseUserProperties.class), null, null));
    }
}
