package app.di.modules2;

import app.video.player.tracking.AnalyticsTracker;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Builds a new AnalyticsTracker with no constructor arguments on every call.
 */
public final class AnalyticsDefinition extends j implements p {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        return new AnalyticsTracker();
    }
}
