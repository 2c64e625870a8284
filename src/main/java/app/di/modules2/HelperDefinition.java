package app.di.modules2;

import app.videoplayer.DefaultFragmentFactory;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Despite the name, this returns a new DefaultFragmentFactory with no arguments.
 */
public final class HelperDefinition extends j implements p {
    public static final HelperDefinition INSTANCE = new HelperDefinition();

    public HelperDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        return new DefaultFragmentFactory();
    }
}
