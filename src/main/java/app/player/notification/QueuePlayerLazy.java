package app.player.notification;

import android.content.ComponentCallbacks;

import app.player.api2.PlaybackQueue;

import w.w.c.j;
import w.w.c.x;

/**
 * Supplies the PlaybackQueue for the service; every d() call repeats the lookup, so nothing is
 * cached in this class.
 */
public final class QueuePlayerLazy extends j implements w.w.b.a {
    public final ComponentCallbacks callbacks;

    public QueuePlayerLazy(ComponentCallbacks componentCallbacks, v0.b.c.m.a qualifier, w.w.b.a parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object d() {
        // Resolves the queue player service from the dependency container
        return w.a.a.a.w0.m.g1.a.t0(this.callbacks).b.b(x.a(PlaybackQueue.class), null, null);
    }
}
