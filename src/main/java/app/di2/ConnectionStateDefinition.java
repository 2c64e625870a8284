/*
 * Koin definition lambda that builds a ReconnectDelayCheck from four dependencies, each looked up
 * by type with no qualifier: the preferences store, the connectivity service, a clock and the
 * configuration repository. The definition parameters are null-checked and then not used.
 */
package app.di2;

import app.config.dto.ConfigRepository;
import app.network.ConnectivityService;
import app.preferences.PreferencesStore;
import app.session.ReconnectDelayCheck;
import app.time.Clock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConnectionStateDefinition extends Lambda implements Function2 {
    public static final ConnectionStateDefinition INSTANCE = new ConnectionStateDefinition();

    public ConnectionStateDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates these lookups left to right, so a missing binding fails at the first
        // absent type and the object is never constructed. Keep the argument order in step with
        // the constructor's parameters.
        return new ReconnectDelayCheck((PreferencesStore) receiver.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null), (ConnectivityService) receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityService.class), null, null), (Clock) receiver.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (ConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
