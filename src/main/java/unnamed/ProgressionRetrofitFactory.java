/*
 * Koin definition lambdas that build a ProgressionApi. invoke assembles a RetrofitFactory from
 * services in the scope and reads the progress service URL and version from its configuration. It
 * then creates the API on a Retrofit with this instance's call timeout. SeeArtistAction reuses the
 * static retrofitFactory helper with another Moshi name.
 */
package unnamed;

import android.net.ConnectivityManager;

import app.auth.AuthService;
import app.auth.refresh.RetrofitFactory;
import app.config.dto.ConfigRepository;
import app.config.dto.QubApiConfigDto;
import app.network.RequestBuilder;
import app.network.UrlBuilder;
import app.remote.ProgressionApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ProgressionApi on the progress service URL of the configuration, with the default call
 * timeout (DEFAULT) or a two-second one (TIMEOUT_2_SECONDS).
 */
public final class ProgressionRetrofitFactory extends Lambda<ProgressionApi> implements Function2<Scope, DefinitionParameters, ProgressionApi> {
    public static final ProgressionRetrofitFactory DEFAULT = new ProgressionRetrofitFactory(30L);
    public static final ProgressionRetrofitFactory TIMEOUT_2_SECONDS = new ProgressionRetrofitFactory(2L);
    /**
     * Seconds passed to createRetrofit: 30 for DEFAULT and 2 for TIMEOUT_2_SECONDS.
     */
    public final long callTimeoutSeconds;

    public ProgressionRetrofitFactory(long callTimeoutSeconds) {
        super(2);
        this.callTimeoutSeconds = callTimeoutSeconds;
    }

    @Override
    public ProgressionApi invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        // SIMPLE_MOSHI is the qualifier of the RequestBuilder that the factory receives.
        RetrofitFactory retrofitFactory = retrofitFactory(definitionScope, definitionParams, "SIMPLE_MOSHI");
        QubApiConfigDto apiConfig = retrofitFactory.configService.getQubApi();
        // The base URL is the service URL, then the version, then a slash: "base/" with version
        // "v2" gives "base/v2/". Retrofit requires a base URL to end in a slash.
        return retrofitFactory.createRetrofit(apiConfig.progressServiceUrl + apiConfig.version + "/", callTimeoutSeconds).create(ProgressionApi.class);
    }

    /** A RetrofitFactory on the scope's services, as ApiServiceFactory builds it, with the Moshi named moshiName. */
    static RetrofitFactory retrofitFactory(Scope scope, DefinitionParameters definitionParams, String moshiName) {
        ConnectivityManager connectivityManager = (ConnectivityManager) h.d.b.a.a.e(scope, "$receiver", definitionParams, "it", ConnectivityManager.class, null, null);
        // Besides the RequestBuilder chosen by moshiName, only the AuthService is looked up by
        // name, as QUB_MUSIC_AUTH_SERVICE; the other services come unqualified.
        return new RetrofitFactory(connectivityManager,
                (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null),
                (Authenticator) scope.get(Reflection.getOrCreateKotlinClass(Authenticator.class), null, null),
                (AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null),
                (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null),
                (RequestBuilder) scope.get(Reflection.getOrCreateKotlinClass(RequestBuilder.class), h.d.b.a.a.h0(moshiName, "name", moshiName), null),
                (UrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null));
    }
}
