package app.di2;

import app.player.brightcove.BrightcovePlayerAdapter;
import app.core.video.player.PlayerEngine;

public final class DeviceDefinition extends w.w.c.j implements w.w.b.p {
    public static final DeviceDefinition INSTANCE = new DeviceDefinition();

    public DeviceDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Adapts whatever PlayerEngine the scope holds, found by type with no qualifier. A new
        // adapter is built on every call.
        return new BrightcovePlayerAdapter((PlayerEngine) scope.b(w.w.c.x.a(PlayerEngine.class), null, null));
    }
}
