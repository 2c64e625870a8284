/*
 * Obtains a new socket token by POSTing an empty body to the configured socket token URL, then
 * authenticates the socket session with the token and disconnects the socket service. refresh runs
 * this on the IO dispatcher and logs any exception instead of throwing. login skips the disconnect
 * when authentication fails, while a failed disconnect is only logged.
 */
package app.socket.provider

import app.config.dto.ConfigRepository
import app.logging.Logger2
import app.net.auth.TokenRefresher
import app.net.client.SessionService
import app.socket.auth.AuthSessionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

class SocketTokenProvider constructor(
        private val okHttpClient: OkHttpClient,
        private val socketAuthenticationService: AuthSessionService,
        private val socketService: SessionService,
        private val configService: ConfigRepository,
        private val loggerService: Logger2) : TokenRefresher {

    override suspend fun refresh() {
        withContext(Dispatchers.IO) {
            try {
                buildRequestAndUpdateToken()
            } catch (err: Exception) {
                loggerService.logExceptionMessage(err,
                        "An error occured while trying to update socket token")
            }
        }
    }

    @Suppress("DEPRECATION")
    internal suspend fun buildRequestAndUpdateToken() {
        // The URL is the plain concatenation of the socket url and the token path, with no
        // separator added, so "a/" plus "token" gives "a/token".
        val request = Request.Builder()
            .url("${configService.socket.url}${configService.socket.tokenPath}")
            .post(RequestBody.create(null, ByteArray(0)))
            .build()
        // A blocking call, which is why refresh wraps this in the IO dispatcher.
        val response = okHttpClient.newCall(request).execute()
        // The status code is not checked; any non-empty body is parsed as JSON, and a body that is
        // not JSON throws, which refresh logs.
        val body = response.body?.string() ?: ""
        if (body.isNotEmpty()) {
            val tokens = JSONObject(body)
            login(tokens)
        }
    }

    internal suspend fun login(tokens: JSONObject) {
        try {
            // A missing "socketToken" key throws here, so the exception is logged and the
            // disconnect is skipped.
            val socketToken = tokens.get("socketToken")
            socketAuthenticationService.authenticateWithToken(socketToken.toString())
        } catch (e: Exception) {
            loggerService.logException(e)
            return
        }
        try {
            // Reached only after authentication has succeeded.
            socketService.disconnect()
        } catch (e: Exception) {
            loggerService.logException(e)
        }
    }
}
