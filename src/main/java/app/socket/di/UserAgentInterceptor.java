/*
 * Network interceptor that rebuilds each request with a User-Agent header taken from
 * UrlBuilder.build(), replacing any earlier value. It builds the request through the New Relic
 * OkHttp3 instrumentation.
 */
package app.socket.di;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.network.UrlBuilder;

@Instrumented
public final class UserAgentInterceptor implements Interceptor {
    public final UrlBuilder userAgentBuilder;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("User-Agent", this.userAgentBuilder.build());
        // builder is never null and is always a Request.Builder, so the instrumented branch is the
        // one taken.
        return chain.proceed(!(builder instanceof Request.Builder) ? builder.build()
                : OkHttp3Instrumentation.build(builder));
    }

    public UserAgentInterceptor(UrlBuilder userAgentBuilder) {
        this.userAgentBuilder = userAgentBuilder;
    }
}
