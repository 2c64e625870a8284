package app.di2;

import android.os.Handler;

/**
 * Provides a new Handler bound to the looper of the calling thread.
 */
public final class HandlerProvider extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, Handler> {
    public static final HandlerProvider INSTANCE = new HandlerProvider();


    public HandlerProvider() {
        super(2);
    }

    @Override
    public Handler p(v0.b.c.o.a receiver, v0.b.c.l.a it) {
        v0.b.c.o.a receiver2 = receiver;
        w.w.c.i.f(receiver2, "$receiver");
        w.w.c.i.f(it, "it");
        // This throws if the resolving thread has no Looper. Being a factory, every request yields
        // a separate Handler.
        return new Handler();
    }
}
