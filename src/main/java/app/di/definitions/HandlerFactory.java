package app.di.definitions;

import app.logging2.TimberLogger;

/**
 * Every call returns a new TimberLogger. Neither argument feeds its construction.
 */
public final class HandlerFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, TimberLogger> {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(2);
    }

    @Override
    public TimberLogger p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return new TimberLogger();
    }
}
