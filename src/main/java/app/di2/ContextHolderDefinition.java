package app.di2;

import android.content.Context;

import app.main.ContextAvailabilityCheck;

/**
 * Builds a ContextAvailabilityCheck around the Context bound by type, which AppModulesInitializer
 * declares.
 */
public final class ContextHolderDefinition extends w.w.c.j implements w.w.b.p {
    public static final ContextHolderDefinition instance = new ContextHolderDefinition();

    public ContextHolderDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) obj;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) obj2;
        w.w.c.i.f(definitionScope, "$receiver");
        w.w.c.i.f(definitionParams, "it");
        return new ContextAvailabilityCheck((Context) definitionScope.b(w.w.c.x.a(Context.class), null, null));
    }
}
