/*
 * Records a breadcrumb, awaits logout on the interceptor's auth service, then returns the
 * session's ID token, or null without a session.
 */
package app.auth.refresh

import com.newrelic.agent.android.NewRelic

suspend fun refreshToken(interceptor: TokenRefreshInterceptor): String? {
    NewRelic.recordBreadcrumb("refresh token from interceptor")
    interceptor.qubAuthService.awaitLogout()
    return interceptor.qubAuthService.getSession()?.idToken
}
