/*
 * Koin definition lambda that produces a CatalogService. It resolves seven dependencies from the
 * scope and passes them in constructor order to a new RetrofitFactory. It then calls
 * create(CatalogService.class) on the object returned by defaultRetrofit(). Two dependencies are
 * qualified by name: the AuthService under QUB_MUSIC_AUTH_SERVICE and the RequestBuilder under
 * QUB_NETWORK_MOSHI_V2. The other five are unqualified lookups by type.
 */
package app.di.definitions;

import android.net.ConnectivityManager;

import app.auth.AuthService;
import app.auth.refresh.RetrofitFactory;
import app.config.dto.ConfigRepository;
import app.network.RequestBuilder;
import app.network.UrlBuilder;

import catalog.api.CatalogService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class AuthClientDefinition extends Lambda implements Function2 {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        ConnectivityManager connectivityManager = (ConnectivityManager) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", ConnectivityManager.class, null, null);
        ConfigRepository configRepository = (ConfigRepository) definitionScope2.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        Authenticator authenticator = (Authenticator) definitionScope2.get(Reflection.getOrCreateKotlinClass(Authenticator.class), null, null);
        StringQualifier named = h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE");
        AuthService authService = (AuthService) definitionScope2.get(Reflection.getOrCreateKotlinClass(AuthService.class), named, null);
        Interceptor interceptor = (Interceptor) definitionScope2.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
        StringQualifier named2 = h.d.b.a.a.h0("QUB_NETWORK_MOSHI_V2", "name", "QUB_NETWORK_MOSHI_V2");
        // The argument order must match the RetrofitFactory constructor. Authenticator and
        // Interceptor are OkHttp interfaces resolved without qualifiers, so each receives the
        // scope's unqualified binding for that type.
        return (CatalogService) new RetrofitFactory(connectivityManager, configRepository, authenticator, authService, interceptor, (RequestBuilder) definitionScope2.get(Reflection.getOrCreateKotlinClass(RequestBuilder.class), named2, null), (UrlBuilder) definitionScope2.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null)).defaultRetrofit().create(CatalogService.class);
    }
}
