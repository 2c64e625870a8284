/*
 * Wraps a ScribeJava OAuth 2.0 service and an OkHttp client for three flows. The first is an
 * authorization URL builder carrying a random state, a config-driven query flag and a PKCE
 * verifier and challenge. The second is a guest client-credentials token fetched directly over
 * HTTP. The third is an access-token refresh that logs failures and returns null. The guest
 * settings come from the config repository.
 */
package app.connect.session

import android.util.Base64
import app.config.dto.ConfigRepository
import app.logging.Logger2
import com.github.scribejava.core.model.OAuth2AccessToken
import com.github.scribejava.core.oauth.AuthorizationUrlBuilder
import com.github.scribejava.core.oauth.OAuth20Service
import com.github.scribejava.core.pkce.PKCE
import com.github.scribejava.core.pkce.PKCECodeChallengeMethod
import com.newrelic.agent.android.NewRelic
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.ExecutionException

class OAuthClient(
    val configService: ConfigRepository,
    private val okHttpClient: OkHttpClient,
    private val loggerService: Logger2,
    val oAuth20Service: OAuth20Service
) {
    /**
     * Built once, during construction, so the state and PKCE verifier stay fixed for this
     * instance's lifetime, and the config must already be readable when the client is created.
     */
    val authorizationUrlBuilder = buildAuthorizationUrl()

    private fun buildAuthorizationUrl(): AuthorizationUrlBuilder {
        val state = generateState()
        val additionalParams = mapOf(
            configService.connect.nativeWebviewQueryParam to true.toString()
        )

        // PKCE: random code verifier and its challenge, falling back to the plain method
        val randomBytes = ByteArray(32)
        SecureRandom().nextBytes(randomBytes)
        // 32 random bytes encode to a 43-character base64url verifier, since 256 bits at 6 bits
        // per character need 43 characters with no padding.
        val codeVerifier: String = com.github.scribejava.core.base64.Base64.encodeUrlWithoutPadding(randomBytes)
        val pkceRequest = PKCE()
        pkceRequest.codeVerifier = codeVerifier
        try {
            // The challenge comes from the PKCE object's preset method; if the JVM lacks that
            // digest algorithm, the catch switches to PLAIN, where the challenge is derived
            // without hashing.
            pkceRequest.codeChallenge = pkceRequest.codeChallengeMethod.transform2CodeChallenge(codeVerifier)
        } catch (e: NoSuchAlgorithmException) {
            pkceRequest.codeChallengeMethod = PKCECodeChallengeMethod.PLAIN
            try {
                pkceRequest.codeChallenge = pkceRequest.codeChallengeMethod.transform2CodeChallenge(codeVerifier)
            } catch (e1: NoSuchAlgorithmException) {
                throw IllegalStateException("It's just cannot be", e1)
            }
        }

        return oAuth20Service.createAuthorizationUrlBuilder()
            .state(state)
            .additionalParams(additionalParams)
            .pkce(pkceRequest)
    }

    /**
     * Returns the raw response body text, not a parsed token, or null when the request gets an
     * unsuccessful status. execute blocks the calling thread, so callers must stay off the Android
     * main thread.
     */
    fun fetchClientCredentialsToken(): String? {
        val connectConfig = configService.connect
        val clientId = connectConfig.guestClientId
        val clientSecret = connectConfig.guestClientSecret
        val guestTokenUrl = connectConfig.guestTokenUrl

        val clientBuilder = okHttpClient.newBuilder()
        // Any blank guest setting ends the call with null before any request is built or sent.
        if (clientId.isBlank() || clientSecret.isBlank() || guestTokenUrl.isBlank()) {
            return null
        }
        val requestBody: RequestBody = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", clientId)
            .add("client_secret", clientSecret)
            .build()
        // The client credentials go both in the form body and in a Basic Authorization header.
        val authHeader = "$clientId:$clientSecret"
        val encodedAuthHeader =
            Base64.encodeToString(authHeader.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val request: Request = Request.Builder()
            .url(guestTokenUrl)
            .post(requestBody)
            .header("Authorization", "Basic $encodedAuthHeader")
            .build()
        val client = clientBuilder.build()
        val response: Response = client.newCall(request).execute()
        // use closes the response on every path; a non-2xx status or a missing body yields null.
        return response.use { if (it.isSuccessful) it.body?.string() else null }
    }

    fun generateState(): String {
        val random = SecureRandom()
        // nextInt's bound is exclusive, so the state is "secret" followed by 0 to 999998, for
        // example "secret48213".
        return "secret" + random.nextInt(999999)
    }

    /**
     * A null exception message is logged as an empty string.
     */
    fun logError(e: Exception) {
        loggerService.logExceptionMessage(e, e.message ?: "")
        if (e is InterruptedException) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here for code further up the stack.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Returns the refreshed token, or null after IOException, InterruptedException or
     * ExecutionException, each leaving a New Relic breadcrumb and a log entry; any other exception
     * propagates to the caller.
     */
    fun refreshAccessToken(refreshToken: String): OAuth2AccessToken? {
        var response: OAuth2AccessToken? = null
        try {
            NewRelic.recordBreadcrumb("refresh token attempt")
            response = oAuth20Service.refreshAccessToken(refreshToken)
            return response
        } catch (e: IOException) {
            NewRelic.recordBreadcrumb("refresh token IOException")
            logError(e)
        } catch (e: InterruptedException) {
            NewRelic.recordBreadcrumb("refresh token InterruptedException")
            logError(e)
        } catch (e: ExecutionException) {
            NewRelic.recordBreadcrumb("refresh token ExecutionException")
            logError(e)
        }
        return response
    }

}
