package app.di.modules2;

import app.time2.SystemClock2;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Despite the name, this returns a new SystemClock2 on every call.
 */
public final class PlayerDefinition extends j implements p {
    public static final PlayerDefinition INSTANCE = new PlayerDefinition();

    public PlayerDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        return new SystemClock2();
    }
}
