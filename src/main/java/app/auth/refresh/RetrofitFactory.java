/*
 * Creates Retrofit instances whose OkHttp clients share one pipeline: a call timeout, the injected
 * Authenticator, QobuzAuthInterceptor, the injected expired-token interceptor, and a network
 * interceptor that sets User-Agent. defaultRetrofit derives the base URL from the QubMobile config
 * and uses a 30-second timeout, while createRetrofit accepts any base URL and timeout. Request and
 * response bodies are converted with the Moshi instance from the injected RequestBuilder.
 */
package app.auth.refresh;

import android.net.ConnectivityManager;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import app.auth.AuthService;
import app.config.dto.ConfigRepository;
import app.config.dto.QubMobileConfigDto;
import app.network.RequestBuilder;
import app.network.UrlBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RetrofitFactory {
    public final ConnectivityManager connectivityManager;
    public final ConfigRepository configService;
    public final Authenticator tokenAuthenticator;
    public final AuthService musicAuthService;
    public final Interceptor expiredTokenInterceptor;
    public final RequestBuilder moshiBuilder;
    public final UrlBuilder userAgentBuilder;

    public RetrofitFactory(ConnectivityManager connectivityManager, ConfigRepository configService, Authenticator authenticator, AuthService authService, Interceptor interceptor, RequestBuilder moshiBuilder, UrlBuilder userAgentBuilder) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(configService, "configService");
        Intrinsics.checkNotNullParameter(authenticator, "tokenAuthenticator");
        Intrinsics.checkNotNullParameter(authService, "musicAuthService");
        Intrinsics.checkNotNullParameter(interceptor, "qubExpiredTokenInterceptor");
        Intrinsics.checkNotNullParameter(moshiBuilder, "moshiBuilder");
        Intrinsics.checkNotNullParameter(userAgentBuilder, "userAgentBuilder");
        this.connectivityManager = connectivityManager;
        this.configService = configService;
        this.tokenAuthenticator = authenticator;
        this.musicAuthService = authService;
        this.expiredTokenInterceptor = interceptor;
        this.moshiBuilder = moshiBuilder;
        this.userAgentBuilder = userAgentBuilder;
    }

    public final Retrofit defaultRetrofit() {
        QubMobileConfigDto qubMobileConfig = configService.getQubMobile();
        // The base is url, then version, then a slash; for example a url ending in "/api/" with
        // version "v2" gives a base ending in "/api/v2/". Retrofit rejects a base URL that does
        // not end in "/", so the trailing slash must stay.
        return createRetrofit(qubMobileConfig.url + qubMobileConfig.version + "/", 30L);
    }

    public final Retrofit createRetrofit(String urlBase, long callTimeoutSeconds) {
        Intrinsics.checkNotNullParameter(urlBase, "baseUrl");
        Authenticator authenticator = tokenAuthenticator;
        // Each call makes a fresh QobuzAuthInterceptor and a fresh OkHttpClient, so Retrofit
        // instances from separate calls each get their own client.
        Interceptor qobuzInterceptor = new QobuzAuthInterceptor(connectivityManager, configService, musicAuthService);
        Interceptor interceptor = expiredTokenInterceptor;
        // Sets the User-Agent header on every network request
        Interceptor networkInterceptor = new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder().header("User-Agent", RetrofitFactory.this.userAgentBuilder.build());
                return chain.proceed(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build()
                        : OkHttp3Instrumentation.build(requestBuilder));
            }
        };
        // Application interceptors run in the order added, so QobuzAuthInterceptor's connectivity
        // check and app headers are applied before the expired-token interceptor sees the request.
        // The network interceptor runs on each network attempt, redirects included. OkHttp
        // consults the authenticator on 401 responses, and callTimeout bounds the whole call,
        // retries included.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder().callTimeout(callTimeoutSeconds, TimeUnit.SECONDS).authenticator(authenticator)
                .addInterceptor(qobuzInterceptor).addInterceptor(interceptor).addNetworkInterceptor(networkInterceptor);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(urlBase).client(builder.build())
                .addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build())).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        return retrofit;
    }
}
