package app.di.modules2;

import app.videoplayer.analytics.ComscoreAnalyticsTracker;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Despite the name, this returns a new ComscoreAnalyticsTracker with no arguments.
 */
public final class AdsDefinition extends j implements p {
    public static final AdsDefinition INSTANCE = new AdsDefinition();

    public AdsDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        return new ComscoreAnalyticsTracker();
    }
}
