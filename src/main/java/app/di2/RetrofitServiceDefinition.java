package app.di2;

import android.net.ConnectivityManager;

import app.auth.refresh.ApiClientInterceptors;
import app.network.RequestBuilder;
import app.network.UrlBuilder;
import app.config.api.ConfigurationApi;
import app.shared.di.helpers.DefinitionHelpers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitServiceDefinition extends w.w.c.j implements w.w.b.p {
    public static final RetrofitServiceDefinition INSTANCE = new RetrofitServiceDefinition();

    public RetrofitServiceDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Only RequestBuilder uses a qualifier, CONFIG_MOSHI. ConnectivityManager and UrlBuilder
        // are looked up by type alone.
        ApiClientInterceptors apiClientInterceptors = new ApiClientInterceptors((ConnectivityManager) scope.b(w.w.c.x.a(ConnectivityManager.class), null, null), (RequestBuilder) scope.b(w.w.c.x.a(RequestBuilder.class), DefinitionHelpers.namedQualifier("CONFIG_MOSHI", "name", "CONFIG_MOSHI"), null), (UrlBuilder) scope.b(w.w.c.x.a(UrlBuilder.class), null, null));
        // The base URL ends in "/" because Retrofit rejects a base URL without one. The 5-second
        // call timeout covers the whole call. The offline interceptor runs once per call, while
        // the header interceptor runs only on requests that reach the network.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.media.example/mobile-service/v1/").client(new OkHttpClient().newBuilder().callTimeout(5L, TimeUnit.SECONDS).addInterceptor(apiClientInterceptors.offlineInterceptor).addNetworkInterceptor(apiClientInterceptors.headerInterceptor).build()).addConverterFactory(MoshiConverterFactory.create(apiClientInterceptors.moshiBuilder.build())).build();
        w.w.c.i.b(retrofit, "Retrofit.Builder()\n     …()))\n            .build()");
        // A new OkHttpClient and Retrofit instance are built each time this runs.
        return (ConfigurationApi) retrofit.create(ConfigurationApi.class);
    }
}
