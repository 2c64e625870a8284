/*
 * Sets a User-Agent header on each request to the value returned by the provider's build call,
 * then proceeds down the chain with the rebuilt request.
 */
package network.interceptors;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import app.network.UrlBuilder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Instrumented
public final class UserAgentInterceptor implements Interceptor {
    public final UrlBuilder userAgentProvider;

    public UserAgentInterceptor(UrlBuilder urlBuilder) {
        this.userAgentProvider = urlBuilder;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // header replaces any User-Agent already on the request, unlike addHeader, so only this
        // value remains.
        newBuilder.header("User-Agent", this.userAgentProvider.build());
        Request build = !(newBuilder instanceof Request.Builder) ? newBuilder.build() : OkHttp3Instrumentation.build(newBuilder);
        return chain.proceed(build);
    }
}
