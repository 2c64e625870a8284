/*
 * Koin definition lambda that builds an AnalyticsService HTTP client with Retrofit. It reads a
 * JsonFactory from the scope for the Moshi converter and takes the base URL from a system
 * property, with a built-in default. Each call is capped at 30 seconds. A new Retrofit and a new
 * OkHttpClient are created on every invocation.
 */
package app.di.modules2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import analytics.AnalyticsService;
import app.json.JsonFactory;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitDefinition extends Lambda implements Function2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        JsonFactory jsonFactory = (JsonFactory) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) parameters, "it", JsonFactory.class, null, null);
        Intrinsics.checkNotNullParameter(jsonFactory, "moshiBuilder");
        // Retrofit requires the base URL to end with a slash. An overriding property value without
        // one makes this builder throw.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("brightcove.metrics.baseUrl", "https://metrics.brightcove.com/v2/")).client(new OkHttpClient().newBuilder().callTimeout(30, TimeUnit.SECONDS).build()).addConverterFactory(MoshiConverterFactory.create(jsonFactory.build())).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        // create returns a proxy that implements AnalyticsService, so the cast below matches the
        // requested interface.
        Object create = retrofit.create(AnalyticsService.class);
        Intrinsics.checkNotNullExpressionValue(create, "RetrofitBuilder(\n       \u2026yticsService::class.java)");
        return (AnalyticsService) create;
    }
}
