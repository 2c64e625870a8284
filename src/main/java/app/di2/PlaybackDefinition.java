/*
 * Builds a ConnectionViewModel from two auth services, a batch event tracker, the preferences
 * store and a boolean-result source, plus two fixed values: the TELE analytics app name and a
 * string literal.
 */
package app.di2;

import app.analytics2.BatchEventTracker;
import app.auth.AuthService;
import app.preferences.PreferencesStore;
import h.a.a.g.b.account.BooleanResultSource;
import app.profile.login.ConnectionViewModel;
import com.sydarix.qub.common.analytics.AnalyticsAppName;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackDefinition extends Lambda implements Function2 {
    public static final PlaybackDefinition INSTANCE = new PlaybackDefinition();

    public PlaybackDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Two distinct AuthService types are injected: app.auth.AuthService under a named
        // qualifier, and app.net.client.AuthService by type alone. Arguments resolve left to
        // right, so a missing binding early in the list stops the lookups after it.
        return new ConnectionViewModel((AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.j0(scope, "$receiver", (DefinitionParameters) parameters, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (BatchEventTracker) scope.get(Reflection.getOrCreateKotlinClass(BatchEventTracker.class), null, null), (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null), AnalyticsAppName.TELE, "2.3.2", (app.net.client.AuthService) scope.get(Reflection.getOrCreateKotlinClass(app.net.client.AuthService.class), null, null), (BooleanResultSource) scope.get(Reflection.getOrCreateKotlinClass(BooleanResultSource.class), null, null));
    }
}
