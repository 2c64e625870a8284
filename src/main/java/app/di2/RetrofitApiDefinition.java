/*
 * Koin definition lambda that produces the TrackApi network client. It resolves a Context, the
 * ConnectivityManager, the configuration repository, the music AuthService and a UrlBuilder. From
 * these it builds an OkHttp client with a user-agent interceptor and an auth-header interceptor,
 * then a Retrofit instance with a Moshi converter. It returns Retrofit's implementation of
 * TrackApi.
 */
package app.di2;

import android.content.Context;
import android.net.ConnectivityManager;

import app.auth.AuthService;
import app.config.dto.ConfigRepository;
import app.player.api2.TrackApi;
import app.network.UrlBuilder;
import network.interceptors.AuthHeaderInterceptor;
import network.interceptors.UserAgentInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitApiDefinition extends Lambda implements Function2 {
    public static final RetrofitApiDefinition INSTANCE = new RetrofitApiDefinition();

    public RetrofitApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        ConnectivityManager connectivityManager = (ConnectivityManager) receiver.get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null);
        ConfigRepository configService = (ConfigRepository) receiver.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null);
        AuthService musicAuthService = (AuthService) receiver.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null);
        UrlBuilder userAgentBuilder = (UrlBuilder) receiver.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);
        // These checks throw before any client is built if a resolved dependency is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(musicAuthService, "musicAuthService");
        Intrinsics.checkNotNullParameter(userAgentBuilder, "userAgentBuilder");
        // The user-agent interceptor is a network interceptor, so OkHttp runs it for each request
        // that actually goes over the wire, including redirects and retries. The auth-header
        // interceptor below is an application interceptor and runs once per call.
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder().addNetworkInterceptor(new UserAgentInterceptor(userAgentBuilder));
        Intrinsics.checkNotNullExpressionValue(httpClient, "httpClient");
        httpClient.addInterceptor(new AuthHeaderInterceptor(context, connectivityManager, configService, musicAuthService));
        // Moshi with the Kotlin JSON adapter factory
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = moshiBuilder.build();
        Intrinsics.checkNotNullExpressionValue(moshi, "Moshi.Builder().add(Kotl\u2026AdapterFactory()).build()");
        // The base URL is read from the configuration once, when this lambda runs, so later
        // configuration changes do not reach this client. Retrofit rejects a base URL whose path
        // does not end with a slash.
        Retrofit build = new Retrofit.Builder().baseUrl(configService.getQobuz().url).client(httpClient.build()).addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        Intrinsics.checkNotNullExpressionValue(build, "Retrofit.Builder()\n     \u2026hi))\n            .build()");
        // create returns a proxy implementing TrackApi, and each of its calls goes through the
        // client and converter configured above.
        return (TrackApi) build.create(TrackApi.class);
    }
}
