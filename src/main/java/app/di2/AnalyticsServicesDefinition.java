package app.di2;

import app.analytics2.EventTracker;
import app.analytics3.CompositeAnalytics;
import app.shared.di.helpers.DefinitionHelpers;

public final class AnalyticsServicesDefinition extends w.w.c.j implements w.w.b.p {
    public static final AnalyticsServicesDefinition INSTANCE = new AnalyticsServicesDefinition();

    public AnalyticsServicesDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Both trackers share the EventTracker type, so only the ANALYTICS_SEGMENT and
        // ANALYTICS_FIREBASE names tell them apart. The array holds Segment first, then Firebase.
        return new CompositeAnalytics(w.s.k.D(new EventTracker[]{(EventTracker) scope.b(w.w.c.x.a(EventTracker.class), DefinitionHelpers.namedQualifier("ANALYTICS_SEGMENT", "name", "ANALYTICS_SEGMENT"), null), (EventTracker) scope.b(w.w.c.x.a(EventTracker.class), DefinitionHelpers.namedQualifier("ANALYTICS_FIREBASE", "name", "ANALYTICS_FIREBASE"), null)}));
    }
}
