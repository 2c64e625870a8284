/*
 * Builds a ReportService from the track API, preferences store, logger and clock found in the Koin
 * scope. Each dependency is fetched into a local first and then handed to the constructor.
 */
package app.di2;

import app.logging.Logger2;
import app.player.api2.TrackApi;
import app.preferences.PreferencesStore;
import app.time.Clock;
import app.reporting.qobuz.ReportService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlayerControllerDefinition extends Lambda implements Function2 {
    public static final PlayerControllerDefinition INSTANCE = new PlayerControllerDefinition();

    public PlayerControllerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Dependencies are resolved in this order; the constructor takes them in a different one.
        TrackApi trackApi = (TrackApi) scope.get(Reflection.getOrCreateKotlinClass(TrackApi.class), null, null);
        Logger2 logger = (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
        PreferencesStore preferencesStore = (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
        Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
        // The constructor takes track API, preferences store, logger, then clock. Because of the
        // locals, lookup order and argument order are independent. Reordering the lookup lines
        // changes only which missing binding is reported first, while this call fixes the argument
        // positions.
        return new ReportService(trackApi, preferencesStore, logger, clock);
    }
}
