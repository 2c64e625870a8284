/*
 * Creates the PlaylistApi Retrofit client. invoke gathers seven dependencies from the scope:
 * ConnectivityManager through e, the rest through Scope.get, with AuthService and RequestBuilder
 * picked by name. It builds a RetrofitFactory from them, reads the library-service settings
 * through that factory's configService, and creates PlaylistApi on a Retrofit built for the
 * resulting base URL. The RetrofitFactory is local to each call and is not kept.
 */
package app.di.definitions;

import android.net.ConnectivityManager;
import app.auth.AuthService;
import app.auth.refresh.RetrofitFactory;
import app.config.dto.ConfigRepository;
import app.config.dto.QubApiConfigDto;
import app.network.RequestBuilder;
import app.network.UrlBuilder;
import app.remote.PlaylistApi;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ApiServiceFactory extends Lambda<PlaylistApi> implements Function2<Scope, DefinitionParameters, PlaylistApi> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public PlaylistApi invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        // The ConnectivityManager comes from e, which receives the scope, the definition
        // parameters and the class. The lookups below call Scope.get directly with no definition
        // parameters.
        ConnectivityManager connectivityManager = (ConnectivityManager) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", ConnectivityManager.class, null, null);
        // ConfigRepository, Authenticator, Interceptor and UrlBuilder are resolved by type alone,
        // with null qualifiers, so only their unnamed definitions match.
        ConfigRepository configRepository = (ConfigRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        Authenticator authenticator = (Authenticator) $receiver.get(Reflection.getOrCreateKotlinClass(Authenticator.class), null, null);
        // AuthService is looked up under the "QUB_MUSIC_AUTH_SERVICE" name, so that named
        // definition is used rather than an unnamed AuthService.
        StringQualifier authServiceQualifier = h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE");
        AuthService authService = (AuthService) $receiver.get(Reflection.getOrCreateKotlinClass(AuthService.class), authServiceQualifier, null);
        Interceptor interceptor = (Interceptor) $receiver.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
        // The "SIMPLE_MOSHI" qualifier is applied to the RequestBuilder lookup, so a
        // RequestBuilder must be registered under that name.
        StringQualifier moshiQualifier = h.d.b.a.a.h0("SIMPLE_MOSHI", "name", "SIMPLE_MOSHI");
        RequestBuilder requestBuilder = (RequestBuilder) $receiver.get(Reflection.getOrCreateKotlinClass(RequestBuilder.class), moshiQualifier, null);
        UrlBuilder urlBuilder = (UrlBuilder) $receiver.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);
        // The arguments must stay in constructor order: connectivity manager, config repository,
        // authenticator, auth service, interceptor, request builder, URL builder. Scope.get throws
        // when no definition matches, so a failed lookup stops invoke before the factory is built.
        RetrofitFactory retrofitFactory = new RetrofitFactory(connectivityManager, configRepository, authenticator, authService, interceptor, requestBuilder, urlBuilder);
        // The base URL comes from the library service section of the configuration held by the factory.
        QubApiConfigDto apiConfig = retrofitFactory.configService.getQubApi();
        // The URL string joins libraryServiceUrl, version and a trailing "/" from the config read just above.
        return (PlaylistApi) retrofitFactory.createRetrofit(h.d.b.a.a.G(new StringBuilder().append(apiConfig.libraryServiceUrl), apiConfig.version, "/"), 0L).create(PlaylistApi.class);
    }
}
