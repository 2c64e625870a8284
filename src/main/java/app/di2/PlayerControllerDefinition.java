package app.di2;

import app.logging.Logger2;
import app.player.api2.TrackApi;
import app.preferences.PreferencesStore;
import app.time.Clock;
import app.reporting.qobuz.ReportService;

public final class PlayerControllerDefinition extends w.w.c.j implements w.w.b.p {
    public static final PlayerControllerDefinition INSTANCE = new PlayerControllerDefinition();

    public PlayerControllerDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Dependencies are resolved in this order; the constructor takes them in a different one.
        TrackApi trackApi = (TrackApi) scope.b(w.w.c.x.a(TrackApi.class), null, null);
        Logger2 logger = (Logger2) scope.b(w.w.c.x.a(Logger2.class), null, null);
        PreferencesStore preferencesStore = (PreferencesStore) scope.b(w.w.c.x.a(PreferencesStore.class), null, null);
        Clock clock = (Clock) scope.b(w.w.c.x.a(Clock.class), null, null);
        // The constructor order is trackApi, preferencesStore, logger, clock. Logger and
        // preferencesStore are swapped relative to the lookups above, so keep this argument order
        // when reordering either list.
        return new ReportService(trackApi, preferencesStore, logger, clock);
    }
}
