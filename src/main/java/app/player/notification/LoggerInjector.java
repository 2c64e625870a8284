package app.player.notification;

import android.content.ComponentCallbacks;

import app.logging.Logger2;

import w.w.c.j;
import w.w.c.x;

/**
 * Returns the Logger2 looked up for the component. The qualifier and parameters are ignored, and
 * null is passed for both.
 */
public final class LoggerInjector extends j implements w.w.b.a {
    public final ComponentCallbacks $this_inject;

    public LoggerInjector(ComponentCallbacks componentCallbacks, v0.b.c.m.a qualifier, w.w.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override // w.w.b.a
    public final Object d() {
        return w.a.a.a.w0.m.g1.a.t0(this.$this_inject).b.b(x.a(Logger2.class), null, null);
    }
}
