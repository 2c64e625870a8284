/*
 * Application interceptor that first refuses to run without connectivity. It then adds the app ID
 * from the config repository and, when the session holds an access token, the user token header,
 * before proceeding. Its Wi-Fi-or-cellular check matches ApiClientInterceptors.offlineInterceptor.
 * RetrofitFactory installs it as the first interceptor of every client it builds.
 */
package app.auth.refresh;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.sydarix.qub.common.authentication.dto.UserSession;

import app.auth.AuthService;
import app.config.dto.ConfigRepository;
import app.network.error.QuietIoException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class QobuzAuthInterceptor implements Interceptor {
    public final ConnectivityManager connectivityManager;
    public final ConfigRepository configService;
    public final AuthService musicAuthService;

    public QobuzAuthInterceptor(ConnectivityManager connectivityManager, ConfigRepository configRepository, AuthService authService) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(configRepository, "configService");
        Intrinsics.checkNotNullParameter(authService, "musicAuthService");
        this.connectivityManager = connectivityManager;
        this.configService = configRepository;
        this.musicAuthService = authService;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        ConnectivityManager manager = this.connectivityManager;
        Intrinsics.checkNotNullParameter(manager, "connectivityManager");
        // The rule matches the offline interceptor: no capabilities, or neither Wi-Fi nor cellular
        // transport, ends the call with QuietIoException before any header work.
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (!(networkCapabilities != null
                && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))) {
            throw new QuietIoException();
        }
        // addHeader appends, so a request that already carries X-QOBUZ-APP-ID goes out with two
        // values. The config is read on every call, so a changed app ID applies from the next
        // request.
        Request.Builder builder = chain.request().newBuilder().addHeader("X-QOBUZ-APP-ID", configService.getApp().appId);
        UserSession session = musicAuthService.getSession();
        // With no session or no access token, the user token header is left out.
        Object accessToken = session != null ? session.getAccessToken() : null;
        // The token is held as Object and turned into text with String.valueOf, so the header
        // carries its toString() value.
        Request.Builder builderWithToken = accessToken == null ? builder : builder.addHeader("X-USER-QOBUZ-TOKEN",
                String.valueOf(accessToken));
        Response response = chain.proceed(!(builderWithToken instanceof Request.Builder) ? builderWithToken.build()
                : OkHttp3Instrumentation.build(builderWithToken));
        Intrinsics.checkNotNullExpressionValue(response, "getHttpResponse(chain)");
        return response;
    }
}
