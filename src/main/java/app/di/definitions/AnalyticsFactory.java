package app.di.definitions;

import app.analytics2.BatchEventTracker;
import app.analytics3.AnalyticsTracker;

public final class AnalyticsFactory extends w.w.c.j implements w.w.b.p {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // This AnalyticsTracker is the app.analytics3 class, a different type from the
        // app.analytics2 one ProgressServiceFactory uses.
        return new AnalyticsTracker((BatchEventTracker) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", BatchEventTracker.class, null, null));
    }
}
