/*
 * Builds a NetworkMonitor from a ConnectivityManager and a PreferencesStore. The
 * ConnectivityManager is returned by e for the scope, the definition parameters and the
 * ConnectivityManager class; the PreferencesStore is resolved by type. A new monitor is made on
 * each invoke.
 */
package app.di.definitions;

import android.net.ConnectivityManager;
import app.network2.NetworkMonitor;
import app.preferences.PreferencesStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NetworkMonitorFactory extends Lambda<NetworkMonitor> implements Function2<Scope, DefinitionParameters, NetworkMonitor> {
    public static final NetworkMonitorFactory INSTANCE = new NetworkMonitorFactory();

    public NetworkMonitorFactory() {
        super(2);
    }

    @Override
    public NetworkMonitor invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        ConnectivityManager connectivityManager = (ConnectivityManager) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", ConnectivityManager.class, null, null);
        // The ConnectivityManager must come first and the PreferencesStore second, matching the
        // constructor. The PreferencesStore lookup uses no qualifier and no parameters.
        return new NetworkMonitor(connectivityManager, (PreferencesStore) $receiver.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
