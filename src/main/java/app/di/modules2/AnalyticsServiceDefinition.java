package app.di.modules2;

import app.core.support.dsl.KoinDsl;
import analytics.AnalyticsClient;
import analytics.AnalyticsService;
import w.w.b.p;
import w.w.c.j;

public final class AnalyticsServiceDefinition extends j implements p {
    public static final AnalyticsServiceDefinition INSTANCE = new AnalyticsServiceDefinition();

    public AnalyticsServiceDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        // Wraps the AnalyticsService in a new AnalyticsClient. The null and 2 arguments are passed
        // unchanged.
        return new AnalyticsClient((AnalyticsService) KoinDsl.getChecked((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) parameters, "it", AnalyticsService.class, null, null), null, 2);
    }
}
