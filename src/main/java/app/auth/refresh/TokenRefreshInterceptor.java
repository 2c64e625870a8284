/*
 * Adds an "AUTHORIZATION: Bearer" header built from the session's id token, refreshing the token
 * first when it is expired or not yet valid. When no id token exists, or the refresh yields
 * nothing, the call never reaches the network. A synthetic HTTP 600 response with an empty body
 * and the original request attached is returned instead, and a warning with the request path is
 * logged. The session is read from the AuthService on every request.
 */
package app.auth.refresh;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.sydarix.qub.common.authentication.dto.UserSession;

import app.auth.AuthService;
import app.logging.Logger2;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

@Instrumented
public final class TokenRefreshInterceptor implements Interceptor {
    public final AuthService qubAuthService;
    public final Logger2 loggerService;

    public TokenRefreshInterceptor(AuthService authService, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(authService, "qubAuthService");
        Intrinsics.checkNotNullParameter(logger2, "loggerService");
        this.qubAuthService = authService;
        this.loggerService = logger2;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        UserSession userSession = qubAuthService.getSession();
        String idToken = userSession != null ? userSession.getIdToken() : null;
        // Null and "" both take this path. The caller receives a code 600 response, which is not
        // in the 2xx success range, rather than an exception.
        if (idToken == null || idToken.length() == 0) {
            Request originalRequest = chain.request();
            Intrinsics.checkNotNullExpressionValue(originalRequest, "chain.request()");
            loggerService.logWarning("Intercepting the call as no token has been found " + originalRequest.url().encodedPath(), originalRequest);
            Response.Builder builder = new Response.Builder().protocol(Protocol.HTTP_1_1).code(600)
                    .message("Intercepting the call as no token has been found");
            ResponseBody body = ResponseBody.create(null, new byte[0]);
            Response responseBuild = (!(builder instanceof Response.Builder) ? builder.body(body)
                    : OkHttp3Instrumentation.body(builder, body)).request(originalRequest).build();
            Intrinsics.checkNotNullExpressionValue(responseBuild, "Response.Builder()\n     \u2026est)\n            .build()");
            return responseBuild;
        }
        com.auth0.android.jwt.JWT token = new com.auth0.android.jwt.JWT(idToken);
        // Whole-second time in milliseconds: integer division drops the millisecond part, so 12345
        // ms becomes 12, then 12000.0, cast back to 12000.
        long time = (long) (Math.floor(new Date().getTime() / 1000L) * 1000.0);
        // Both bounds use zero leeway, so the token counts as expired as soon as the current
        // second is after its expiry. A token with no expiry claim never counts as expired.
        Date futureDate = new Date(time + 0L);
        Date pastDate = new Date(time - 0L);
        Date expiresAt = token.getExpiresAt();
        boolean notExpired = !(expiresAt != null && pastDate.after(expiresAt));
        // The not-yet-valid test uses the issued-at claim: a token issued later than the device's
        // current second is refreshed, and a missing claim passes.
        Date notBefore = token.getIssuedAt();
        boolean alreadyValid = !(notBefore != null && futureDate.before(notBefore));
        // An expired or not yet valid token is replaced by a refreshed one
        String bearerToken = (!notExpired || !alreadyValid)
                ? (String) w.a.a.a.w0.m.g1.a.h1(null, (scope, continuation) -> RefreshTokenCoroutineKt.refreshToken(this, (Continuation) continuation), 1, null) : idToken;
        // A null or empty refresh result means no request is sent, as for a missing id token.
        if (bearerToken == null || bearerToken.length() == 0) {
            Request originalRequest = chain.request();
            loggerService.logWarning("Intercepting the call as no token has been found " + originalRequest.url().encodedPath(), originalRequest);
            Response.Builder builder = new Response.Builder().protocol(Protocol.HTTP_1_1).code(600)
                    .message("Intercepting the call as no token has been found");
            ResponseBody body = ResponseBody.create(null, new byte[0]);
            return (!(builder instanceof Response.Builder) ? builder.body(body)
                    : OkHttp3Instrumentation.body(builder, body)).request(originalRequest).build();
        }
        // Either the refreshed token or the original id token is sent. addHeader appends rather
        // than replacing any AUTHORIZATION header already present.
        Request.Builder builderNewBuilder = chain.request().newBuilder();
        Request.Builder builderAddHeader = builderNewBuilder.addHeader("AUTHORIZATION", "Bearer " + bearerToken);
        Request request = !(builderAddHeader instanceof Request.Builder) ? builderAddHeader.build() : OkHttp3Instrumentation.build(builderAddHeader);
        Response responseProceed = chain.proceed(request);
        Intrinsics.checkNotNullExpressionValue(responseProceed, "chain.proceed(request)");
        return responseProceed;
    }
}
