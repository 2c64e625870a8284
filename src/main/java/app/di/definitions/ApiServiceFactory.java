package app.di.definitions;

import android.net.ConnectivityManager;
import app.auth.AuthService;
import app.auth.refresh.RetrofitFactory;
import app.config.dto.ApiConfigDto;
import app.config.dto.ConfigRepository;
import app.network.RequestBuilder;
import app.network.UrlBuilder;
import app.remote.PlaylistApi;
import okhttp3.Authenticator;
import okhttp3.Interceptor;

/**
 * Builds a PlaylistApi through a RetrofitFactory. A new RetrofitFactory is constructed on every
 * call.
 */
public final class ApiServiceFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, PlaylistApi> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public PlaylistApi p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        ConnectivityManager connectivityManager = (ConnectivityManager) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", ConnectivityManager.class, null, null);
        ConfigRepository configRepository = (ConfigRepository) $receiver.b(w.w.c.x.a(ConfigRepository.class), null, null);
        Authenticator authenticator = (Authenticator) $receiver.b(w.w.c.x.a(Authenticator.class), null, null);
        // AuthService and RequestBuilder are the only qualified lookups, using
        // QUB_MUSIC_AUTH_SERVICE and SIMPLE_MOSHI. All other lookups pass null.
        v0.b.c.m.b authServiceQualifier = h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE");
        AuthService authService = (AuthService) $receiver.b(w.w.c.x.a(AuthService.class), authServiceQualifier, null);
        Interceptor interceptor = (Interceptor) $receiver.b(w.w.c.x.a(Interceptor.class), null, null);
        v0.b.c.m.b moshiQualifier = h.d.b.a.a.h0("SIMPLE_MOSHI", "name", "SIMPLE_MOSHI");
        RequestBuilder requestBuilder = (RequestBuilder) $receiver.b(w.w.c.x.a(RequestBuilder.class), moshiQualifier, null);
        UrlBuilder urlBuilder = (UrlBuilder) $receiver.b(w.w.c.x.a(UrlBuilder.class), null, null);
        // These seven arguments are positional. Their order must match the RetrofitFactory
        // constructor.
        RetrofitFactory retrofitFactory = new RetrofitFactory(connectivityManager, configRepository, authenticator, authService, interceptor, requestBuilder, urlBuilder);
        // The base URL comes from the API configuration held by the factory.
        ApiConfigDto apiConfig = retrofitFactory.configRepository.getApiConfig();
        // The URL string joins baseUrl, path and a trailing "/" from the config read just above.
        return (PlaylistApi) retrofitFactory.createRetrofit(h.d.b.a.a.G(new StringBuilder().append(apiConfig.baseUrl), apiConfig.path, "/"), 0L).create(PlaylistApi.class);
    }
}
