package app.di2;

import app.config.dto.ConfigRepository;
import app.network.ConnectivityService;
import app.preferences.PreferencesStore;
import app.session.ReconnectDelayCheck;
import app.time.Clock;

/**
 * Builds a new ReconnectDelayCheck from four dependencies, each resolved by type with no name.
 */
public final class ConnectionStateDefinition extends w.w.c.j implements w.w.b.p {
    public static final ConnectionStateDefinition instance = new ConnectionStateDefinition();

    public ConnectionStateDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        w.w.c.i.f(receiver, "$receiver");
        w.w.c.i.f(it, "it");
        // Argument order must match ReconnectDelayCheck's constructor.
        return new ReconnectDelayCheck((PreferencesStore) receiver.b(w.w.c.x.a(PreferencesStore.class), null, null), (ConnectivityService) receiver.b(w.w.c.x.a(ConnectivityService.class), null, null), (Clock) receiver.b(w.w.c.x.a(Clock.class), null, null), (ConfigRepository) receiver.b(w.w.c.x.a(ConfigRepository.class), null, null));
    }
}
