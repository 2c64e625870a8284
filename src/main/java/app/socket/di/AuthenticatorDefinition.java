package app.socket.di;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import w.w.b.p;
import w.w.c.j;
import w.w.c.x;

import app.network.UrlBuilder;

/**
 * Builds the socket service's OkHttpClient from the unqualified Authenticator, Interceptor and
 * UrlBuilder in the scope.
 */
public final class AuthenticatorDefinition extends j implements p {
    public static final AuthenticatorDefinition INSTANCE = new AuthenticatorDefinition();

    @Override
    public Object p(Object receiver, Object params) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        Authenticator tokenAuthenticator = (Authenticator) scope.b(x.a(Authenticator.class), null, null);
        Interceptor expiredTokenInterceptor = (Interceptor) scope.b(x.a(Interceptor.class), null, null);
        UrlBuilder userAgentBuilder = (UrlBuilder) scope.b(x.a(UrlBuilder.class), null, null);

        // The authenticator is asked to retry after 401 responses. The expired-token interceptor
        // runs once per call.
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
