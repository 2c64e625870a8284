package app.di.modules2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.core.support.dsl.KoinDsl;
import analytics.AnalyticsService;
import app.json.JsonFactory;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

public final class RetrofitDefinition extends j implements p {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        JsonFactory jsonFactory = (JsonFactory) KoinDsl.getChecked((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) parameters, "it", JsonFactory.class, null, null);
        i.f(jsonFactory, "moshiBuilder");
        // Retrofit requires the base URL to end with "/". callTimeout caps each complete call at
        // 30 seconds. Every run builds its own OkHttpClient.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://metrics.brightcove.com/v2/").client(new OkHttpClient().newBuilder().callTimeout(30, TimeUnit.SECONDS).build()).addConverterFactory(MoshiConverterFactory.create(jsonFactory.build())).build();
        i.b(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        // The result is a Retrofit proxy for AnalyticsService, bound to the Brightcove metrics v2
        // base URL.
        Object create = retrofit.create(AnalyticsService.class);
        i.b(create, "RetrofitBuilder(\n       \u2026yticsService::class.java)");
        return (AnalyticsService) create;
    }
}
