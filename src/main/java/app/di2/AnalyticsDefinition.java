package app.di2;

import app.preferences.PreferencesStore;
import app.analytics.SegmentAnalyticsTracker;
import com.segment.analytics.Analytics;

public final class AnalyticsDefinition extends w.w.c.j implements w.w.b.p {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        Analytics analytics = Analytics.h(w.a.a.a.w0.m.g1.a.p(scope));
        w.w.c.i.b(analytics, "Analytics.with(androidContext())");
        // Only PreferencesStore is looked up in the scope, by type with no qualifier. The
        // Analytics instance is the one obtained just above.
        return new SegmentAnalyticsTracker(analytics, (PreferencesStore) scope.b(w.w.c.x.a(PreferencesStore.class), null, null));
    }
}
