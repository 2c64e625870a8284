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

import support.dsl.KoinDsl;

/**
 * Builds CatalogService from the default Retrofit of a RetrofitFactory that is created anew on
 * every resolution.
 */
public final class AuthClientDefinition extends Lambda implements Function2 {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        ConnectivityManager connectivityManager = (ConnectivityManager) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", ConnectivityManager.class, null, null);
        ConfigRepository configRepository = (ConfigRepository) definitionScope2.b(Reflection.a(ConfigRepository.class), null, null);
        Authenticator authenticator = (Authenticator) definitionScope2.b(Reflection.a(Authenticator.class), null, null);
        // AuthService must come from QUB_MUSIC_AUTH_SERVICE. ConfigRepository, Authenticator and
        // Interceptor are the unqualified registrations.
        v0.b.c.m.b named = KoinDsl.named("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE");
        AuthService authService = (AuthService) definitionScope2.b(Reflection.a(AuthService.class), named, null);
        Interceptor interceptor = (Interceptor) definitionScope2.b(Reflection.a(Interceptor.class), null, null);
        // RequestBuilder must come from QUB_NETWORK_MOSHI_V2, not from the search qualifier used
        // elsewhere.
        v0.b.c.m.b named2 = KoinDsl.named("QUB_NETWORK_MOSHI_V2", "name", "QUB_NETWORK_MOSHI_V2");
        // The factory arguments are positional and must follow the RetrofitFactory constructor
        // order. Retrofit.create returns an implementation of the CatalogService interface.
        return (CatalogService) new RetrofitFactory(connectivityManager, configRepository, authenticator, authService, interceptor, (RequestBuilder) definitionScope2.b(Reflection.a(RequestBuilder.class), named2, null), (UrlBuilder) definitionScope2.b(Reflection.a(UrlBuilder.class), null, null)).defaultRetrofit().create(CatalogService.class);
    }
}
