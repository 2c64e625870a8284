package app.di.modules2;

import app.videoplayer.ads.AdBreakRequestBuilder;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Returns a new AdBreakRequestBuilder on every call, with no dependencies.
 */
public final class AdsHandlerDefinition extends j implements p {
    public static final AdsHandlerDefinition INSTANCE = new AdsHandlerDefinition();

    public AdsHandlerDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        return new AdBreakRequestBuilder();
    }
}
