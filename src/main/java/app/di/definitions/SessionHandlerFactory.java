package app.di.definitions;

import platform.clock.SystemClock2;

/**
 * Every call returns a new SystemClock2. Neither argument is used in building it.
 */
public final class SessionHandlerFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, SystemClock2> {
    public static final SessionHandlerFactory INSTANCE = new SessionHandlerFactory();

    public SessionHandlerFactory() {
        super(2);
    }

    @Override
    public SystemClock2 p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return new SystemClock2();
    }
}
