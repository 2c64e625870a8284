/*
 * Builds the OkHttpClient registered under QUB_SOCKET_SERVICE_OK_HTTP. It resolves an
 * Authenticator, an Interceptor and a UrlBuilder from the scope and chains them into a new client.
 */
package app.socket.di;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.network.UrlBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class AuthenticatorDefinition extends Lambda implements Function2 {
    public static final AuthenticatorDefinition INSTANCE = new AuthenticatorDefinition();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        Authenticator tokenAuthenticator = (Authenticator) scope.get(Reflection.getOrCreateKotlinClass(Authenticator.class), null, null);
        Interceptor expiredTokenInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(Interceptor.class), null, null);
        UrlBuilder userAgentBuilder = (UrlBuilder) scope.get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);

        // The Authenticator answers authentication challenges and the interceptor runs once per
        // call. UserAgentInterceptor is a network interceptor, so its header is set on every
        // network request, retries and redirects included.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .authenticator(tokenAuthenticator)
                .addInterceptor(expiredTokenInterceptor)
                .addNetworkInterceptor(new UserAgentInterceptor(userAgentBuilder))
                .build();
        return client;
    }

    public AuthenticatorDefinition() {
        super(2);
    }
}
