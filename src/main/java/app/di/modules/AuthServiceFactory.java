/*
 * Builds a VideoStreamViewModel for Koin from four dependencies taken from the receiving Scope. A
 * TypedContentSearch, an AnalyticsTracker and a ConfigRepository are resolved by type, and an
 * AuthService is resolved by a string name. The constructor arguments follow the same order as the
 * lookups.
 */
package app.di.modules;

import app.analytics2.AnalyticsTracker;
import app.auth.AuthService;
import app.config.dto.ConfigRepository;
import app.api.service.TypedContentSearch;
import app.video.live.VideoStreamViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

public final class AuthServiceFactory extends Lambda implements Function2 {
    public static final AuthServiceFactory INSTANCE = new AuthServiceFactory();

    public AuthServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        TypedContentSearch typedContentSearch = (TypedContentSearch) GeneratedOutlineSupport.e(scope, "$receiver", (DefinitionParameters) parameters, "it", TypedContentSearch.class, null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        // The AuthService lookup uses this string qualifier instead of the default binding, so
        // Koin resolution fails at the next line unless a definition is registered under exactly
        // this name.
        StringQualifier authServiceQualifier = GeneratedOutlineSupport.h0("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE");
        AuthService authService = (AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), authServiceQualifier, null);
        return new VideoStreamViewModel(typedContentSearch, analyticsTracker, configRepository, authService);
    }
}
