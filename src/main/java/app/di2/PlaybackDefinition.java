package app.di2;

import app.analytics2.BatchEventTracker;
import app.core.mobile.domain.auth.provider.AuthProvider;
import app.core.mobile.domain.auth.service.AuthService;
import app.preferences.PreferencesStore;
import app.core.mobile.domain.remote.client.RemoteAuthService;
import app.core.mobile.features.login.LoginViewModel;
import app.shared.di.helpers.DefinitionHelpers;
import com.sydarix.qub.common.analytics.AnalyticsAppName;

public final class PlaybackDefinition extends w.w.c.j implements w.w.b.p {
    public static final PlaybackDefinition INSTANCE = new PlaybackDefinition();

    public PlaybackDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        // AnalyticsAppName.TELE and the version "2.3.2" are literals, not read from the scope, so
        // changing either means editing this line. AuthService is the QUB_CONNECT_AUTH_SERVICE
        // one, and the rest are looked up by type.
        return new LoginViewModel((AuthService) scope.b(w.w.c.x.a(AuthService.class), DefinitionHelpers.checkedNamedQualifier(scope, "$receiver", (v0.b.c.l.a) parameters, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (BatchEventTracker) scope.b(w.w.c.x.a(BatchEventTracker.class), null, null), (PreferencesStore) scope.b(w.w.c.x.a(PreferencesStore.class), null, null), AnalyticsAppName.TELE, "2.3.2", (RemoteAuthService) scope.b(w.w.c.x.a(RemoteAuthService.class), null, null), (AuthProvider) scope.b(w.w.c.x.a(AuthProvider.class), null, null));
    }
}
