package app.di2;

import android.net.ConnectivityManager;

import app.auth.refresh.ApiClientInterceptors;
import app.network.RequestBuilder;
import app.network.UrlBuilder;
import app.config.api.ConfigurationApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitServiceDefinition extends Lambda implements Function2 {
    public static final RetrofitServiceDefinition INSTANCE = new RetrofitServiceDefinition();

    public RetrofitServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Only RequestBuilder uses a qualifier, CONFIG_MOSHI. ConnectivityManager and UrlBuilder
        // are looked up by type alone.
        ApiClientInterceptors apiClientInterceptors = new ApiClientInterceptors((ConnectivityManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null), (RequestBuilder) scope.get(Reflection.getOrCreateKotlinClass(RequestBuilder.class), h.d.b.a.a.h0("CONFIG_MOSHI", "name", "CONFIG_MOSHI"), null), (UrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null));
        // The base URL ends in "/" because Retrofit rejects a base URL without one. The 5-second
        // call timeout covers the whole call. The offline interceptor runs once per call, while
        // the header interceptor runs only on requests that reach the network. The setting
        // qub.configUrl (a system property) points the configuration at another server.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("qub.configUrl", "https://api.media.example/mobile-service/v1/")).client(new OkHttpClient().newBuilder().callTimeout(5L, TimeUnit.SECONDS).addInterceptor(apiClientInterceptors.offlineInterceptor).addNetworkInterceptor(apiClientInterceptors.headerInterceptor).build()).addConverterFactory(MoshiConverterFactory.create(apiClientInterceptors.moshiBuilder.build())).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …()))\n            .build()");
        // A new OkHttpClient and Retrofit instance are built each time this runs.
        return (ConfigurationApi) retrofit.create(ConfigurationApi.class);
    }
}
