/*
 * Acts as an OkHttp Authenticator, which OkHttp calls when a response needs new credentials. It
 * refreshes the session synchronously and then either retries the request with a bearer token, up
 * to three times counted in a RetryCount header, or disconnects and returns null so OkHttp stops
 * retrying.
 */
package app.connect.session

import app.auth.AuthService
import app.logging.Logger2
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RetryTokenAuthenticator(
    val authenticationService: AuthService,
    val logger: Logger2
) : Authenticator {
    fun buildRetryRequest(response: Response): Request? {
        // OkHttp calls authenticate synchronously, so the suspend calls are bridged with
        // runBlocking.
        runBlocking {
            val refreshToken = authenticationService.getSession()?.refreshToken
            if(refreshToken == null) {
                authenticationService.refreshSession()
            } else {
                NewRelic.recordBreadcrumb("refresh token from authenticator")
                authenticationService.awaitLogout()
            }
        }
        // A missing header counts as 0 and the retry carries 1, and a request already at 3 is not
        // retried. A non-numeric value throws and authenticate turns that into null.
        val retryCount = Integer.parseInt(response.request.header("RetryCount") ?: "0")
        // The id token is preferred and the access token is the fallback.
        val token = authenticationService.getSession()?.idToken ?: authenticationService.getSession()?.accessToken
        return if(token != null && retryCount < 3) {
            NewRelic.recordBreadcrumb("retry request from authenticator")
            response.request.newBuilder()
                .header("Authorization", "Bearer $token")
                .header("RetryCount", (retryCount + 1).toString())
                .build()
        } else {
            NewRelic.recordBreadcrumb("disconnect from authenticator")
            runBlocking {
                authenticationService.disconnect()
                authenticationService.awaitLogout()
            }
            null
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        return try {
            this.buildRetryRequest(response)
        } catch (exception: Exception) {
            this.logger.logExceptionMessage(exception, "An error occured while trying to authenticate")
            null
        }
    }
}
