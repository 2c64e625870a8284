/*
 * Provides two OkHttp interceptors as instance fields: one rejects the call when the device has
 * neither a Wi-Fi nor a cellular transport, the other stamps the API key and a User-Agent from the
 * injected UrlBuilder onto the request. Both anonymous classes read the outer fields only when
 * intercept runs. Field initializers run before the constructor body, so this late read is what
 * lets them see the values the constructor assigns.
 */
package app.auth.refresh;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import app.network.RequestBuilder;
import app.network.UrlBuilder;
import app.network.error.QuietIoException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ApiClientInterceptors {
    public final ConnectivityManager connectivityManager;
    public final RequestBuilder moshiBuilder;
    public final UrlBuilder userAgentBuilder;

    public ApiClientInterceptors(ConnectivityManager connectivityManager, RequestBuilder moshiBuilder, UrlBuilder userAgentBuilder) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(moshiBuilder, "moshiBuilder");
        Intrinsics.checkNotNullParameter(userAgentBuilder, "userAgentBuilder");
        this.connectivityManager = connectivityManager;
        this.moshiBuilder = moshiBuilder;
        this.userAgentBuilder = userAgentBuilder;
    }

    // Fails the call when there is neither a Wi-Fi nor a cellular connection
    public final Interceptor offlineInterceptor = new Interceptor() {
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            // Capabilities come from the active network. A null result counts as offline, and so
            // does a network whose only transports are others, such as Ethernet.
            ConnectivityManager manager = ApiClientInterceptors.this.connectivityManager;
            Intrinsics.checkNotNullParameter(manager, "connectivityManager");
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (!(networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))) {
                // Thrown before chain.proceed, so no request leaves the device.
                throw new QuietIoException();
            }
            return chain.proceed(chain.request());
        }
    };

    public final Interceptor headerInterceptor = new Interceptor() {
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            // header() replaces any existing x-api-key or User-Agent value instead of adding a
            // second one, and the User-Agent string is rebuilt on each call.
            Request.Builder builder = chain.request().newBuilder()
                    .header("x-api-key", "YOUR_API_KEY")
                    .header("User-Agent", ApiClientInterceptors.this.userAgentBuilder.build());
            // The builder is statically a non-null Request.Builder, so the request is built
            // through OkHttp3Instrumentation.build.
            return chain.proceed(!(builder instanceof Request.Builder) ? builder.build()
                    : OkHttp3Instrumentation.build(builder));
        }
    };
}
