package app.player.notification;

import android.content.ComponentCallbacks;

import app.player.brightcove.PlaybackViewModel;

import w.w.c.j;
import w.w.c.x;

/**
 * Returns the PlaybackViewModel looked up for the component. The qualifier and parameters are
 * ignored, and null is passed for both.
 */
public final class PlayerControllerInjector extends j implements w.w.b.a {
    public final ComponentCallbacks $this_inject;

    public PlayerControllerInjector(ComponentCallbacks componentCallbacks, v0.b.c.m.a qualifier, w.w.b.a parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override // w.w.b.a
    public final Object d() {
        return w.a.a.a.w0.m.g1.a.t0(this.$this_inject).b.b(x.a(PlaybackViewModel.class), null, null);
    }
}
