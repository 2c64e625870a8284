package app.di.definitions;

import android.net.ConnectivityManager;
import app.network2.NetworkMonitor;
import app.preferences.PreferencesStore;

/**
 * Builds a NetworkMonitor from a ConnectivityManager and a PreferencesStore. The constructor takes
 * them in that order, and each call makes a new monitor.
 */
public final class NetworkMonitorFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, NetworkMonitor> {
    public static final NetworkMonitorFactory INSTANCE = new NetworkMonitorFactory();

    public NetworkMonitorFactory() {
        super(2);
    }

    @Override
    public NetworkMonitor p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        ConnectivityManager connectivityManager = (ConnectivityManager) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", ConnectivityManager.class, null, null);
        return new NetworkMonitor(connectivityManager, (PreferencesStore) $receiver.b(w.w.c.x.a(PreferencesStore.class), null, null));
    }
}
