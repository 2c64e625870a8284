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

/**
 * Builds the TrackApi Retrofit client. It wires the user-agent and auth-header interceptors and
 * uses Moshi for JSON.
 */
public final class RetrofitApiDefinition extends w.w.c.j implements w.w.b.p {
    public static final RetrofitApiDefinition instance = new RetrofitApiDefinition();

    public RetrofitApiDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        ConnectivityManager connectivityManager = (ConnectivityManager) receiver.b(w.w.c.x.a(ConnectivityManager.class), null, null);
        ConfigRepository configService = (ConfigRepository) receiver.b(w.w.c.x.a(ConfigRepository.class), null, null);
        AuthService musicAuthService = (AuthService) receiver.b(w.w.c.x.a(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null);
        UrlBuilder userAgentBuilder = (UrlBuilder) receiver.b(w.w.c.x.a(UrlBuilder.class), null, null);
        w.w.c.i.f(context, "context");
        w.w.c.i.f(connectivityManager, "connectivityManager");
        w.w.c.i.f(configService, "configService");
        w.w.c.i.f(musicAuthService, "musicAuthService");
        w.w.c.i.f(userAgentBuilder, "userAgentBuilder");
        // As an OkHttp network interceptor, the user-agent one runs on each network request,
        // including redirects and retries, but not on cached responses.
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder().addNetworkInterceptor(new UserAgentInterceptor(userAgentBuilder));
        w.w.c.i.b(httpClient, "httpClient");
        // As an application interceptor, the auth-header one runs once per call, before the
        // network interceptors.
        httpClient.addInterceptor(new AuthHeaderInterceptor(context, connectivityManager, configService, musicAuthService));
        // Moshi with the Kotlin JSON adapter factory
        h.p.a.f0.a moshiBuilder = new h.p.a.f0.a();
        moshiBuilder.a(new h.p.a.k0.a.b());
        h.p.a.f0 moshi = new h.p.a.f0(moshiBuilder);
        w.w.c.i.b(moshi, "Moshi.Builder().add(Kotl\u2026AdapterFactory()).build()");
        // The base URL is read once, when this definition runs. Retrofit rejects a base URL with a
        // path that does not end in "/".
        Retrofit build = new Retrofit.Builder().baseUrl(configService.getQobuz().baseUrl).client(httpClient.build()).addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        w.w.c.i.b(build, "Retrofit.Builder()\n     \u2026hi))\n            .build()");
        return (TrackApi) build.create(TrackApi.class);
    }
}
