/*
 * Runs the OAuth session for the connect login: it builds the login intent and the authorization
 * URL, trades an authorization code for tokens, and refreshes tokens. It saves them through the
 * inherited session store. The authorization URL and the code exchange both read
 * authorizationUrlBuilder.pkce, so the verifier sent with the code matches the challenge sent
 * earlier. Every path that gets new tokens ends in storeToken. storeToken decodes the id_token
 * claims, keeps the stored refresh token when the response has none, and then calls tokenCallback.
 * sessionListener gets sync() after a successful refresh and clearSync() when there is no refresh
 * token or access is forbidden.
 */
package app.connect.session

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.auth.AuthSessionManager
import app.logging.Logger2
import app.preferences.PreferencesStore
import app.sync.Refreshable
import app.sync.SyncRepository
import com.auth0.android.jwt.JWT
import com.github.scribejava.core.exceptions.OAuthException
import com.github.scribejava.core.model.OAuth2AccessToken
import com.github.scribejava.core.oauth.AccessTokenRequestParams
import com.newrelic.agent.android.NewRelic
import com.sydarix.qub.connect.presentation.ConnectActivity
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ConnectAuthService(
    val authenticationApi: OAuthClient,
    propertiesService: PreferencesStore,
    moshi: Moshi,
    val logger: Logger2
) : AuthSessionManager(propertiesService, moshi, qubSessionPreference) {

    var sessionListener: SyncRepository? = null
    var tokenCallback: Refreshable? = null

    override suspend fun refreshSession() {
        try {
            // A null fetch result becomes JSONObject(""), which throws JSONException and is logged
            // like a response without access_token. Only the access token of an existing session
            // is replaced, and with no session the result is dropped.
            val json = JSONObject(authenticationApi.fetchClientCredentialsToken() ?: "")

            getSession()?.let {
                it.accessToken = json.get("access_token") as String
            }
        } catch (exception: JSONException) {
            logger.logExceptionMessage(
                exception,
                "An error occurred while trying to refresh token"
            )
        }
    }

    override fun buildLoginIntent(context: Context, additionalParams: HashMap<String, String>): Intent {
        var intent = Intent()
        var bundle = Bundle()
        // The HashMap is Serializable, so the whole map travels as one bundle extra under
        // ADDITIONAL_PARAMS.
        bundle.putSerializable("ADDITIONAL_PARAMS", additionalParams)
        intent.putExtras(bundle)
        return intent.setClass(context, ConnectActivity::class.java)
    }

    override fun buildQueryString(additionalParams: Map<String, String>): String {
        // A fresh state comes from generateState on each call, while the PKCE object is the shared
        // one that authenticateWithToken later reads the code verifier from.
        return authenticationApi.oAuth20Service.createAuthorizationUrlBuilder()
            .state(authenticationApi.generateState())
            .additionalParams(additionalParams)
            .pkce(authenticationApi.authorizationUrlBuilder.pkce)
            .build()
    }

    override fun getRedirectUri(): Uri {
        val config = authenticationApi.configService.connect
        val url = Uri.parse(config.url)
        val builder = Uri.Builder().apply {
            scheme(url.scheme).encodedAuthority(url.encodedAuthority).appendPath(config.disconnectEndpoint)
                .appendQueryParameter(authenticationApi.configService.connect.logoutQueryParam, config.disconnectCallback)
                .appendQueryParameter("client_id", config.clientId)
        }
        return builder.build()
    }

    override suspend fun awaitLogout() {
        var refreshToken = this.currentRefreshToken()
        // A null or empty refresh token clears sync state; otherwise the token is refreshed.
        if (refreshToken.isNullOrEmpty()) {
            this.sessionListener?.clearSync()
        } else {
            this.refreshAndUpdateToken(refreshToken)
        }
    }

    /**
     * The scribejava token request blocks on the network, so it runs on the IO dispatcher.
     */
    override suspend fun authenticateWithToken(token: String) = withContext(Dispatchers.IO) {
        val accessToken = try {
            authenticationApi.oAuth20Service.getAccessToken(
                AccessTokenRequestParams.create(token)
                    .pkceCodeVerifier(authenticationApi.authorizationUrlBuilder.pkce.codeVerifier)
            )
        } catch (exception: IOException) {
            authenticationApi.logError(exception)
            null
        } catch (exception: InterruptedException) {
            authenticationApi.logError(exception)
            null
        } catch (exception: ExecutionException) {
            authenticationApi.logError(exception)
            null
        }
        // After a caught failure storeToken receives null, JSONObject("") throws inside it, and
        // nothing is saved.
        storeToken(accessToken)
    }

    fun currentRefreshToken(): String? {
        // Reloads the persisted session only when the in-memory one has no refresh token.
        if (getSession()?.refreshToken == null) {
            loadSession()
        }
        return getSession()?.refreshToken
    }

    suspend fun refreshAndUpdateToken(refreshToken: String) {
        try {
            val token = authenticationApi.refreshAccessToken(
                refreshToken
            )

            // A null result stores nothing and triggers no sync.
            token?.let {
                NewRelic.recordBreadcrumb("refresh token success")
                storeToken(token)

                sessionListener?.sync()
            }
        } catch (exception: OAuthException) {
            NewRelic.recordBreadcrumb(
                "refresh token OAuthException",
                HashMap<String, Any>().apply { exception.message?.let { put("Exception message", it) } })

            // Only an error message containing forbidden_access clears sync state, and other OAuth
            // errors leave the session as it is.
            if (exception.message?.contains("forbidden_access") == true) {
                this.sessionListener?.clearSync()
            }
        } catch (exception: Exception) {
            NewRelic.recordBreadcrumb("refresh token Exception",
                HashMap<String, Any>().apply { exception.message?.let { put("Exception message", it) } })
        }
    }

    fun storeToken(token: OAuth2AccessToken?) {
        try {
            val accessToken = token?.accessToken
            // The id_token is read from the raw JSON response, and if it is missing an exception
            // is thrown and no session is saved.
            val json = JSONObject(token?.rawResponse ?: "").getString("id_token")
            val refreshToken = token?.refreshToken ?: currentRefreshToken()
            val jwt = JWT(json)
            val idQUB = jwt.getClaim("custom:idQUB").asString() ?: ""
            // A claim of "a,b" gives ["a", "b"] and a missing claim gives an empty list; spaces
            // after the commas are kept.
            val subscriptions = jwt.getClaim("subscriptions").asString()?.split(",") ?: emptyList()

            saveSession(accessToken, refreshToken, json, idQUB, subscriptions)
            // The callback fires only after saveSession returns without throwing.
            tokenCallback?.refresh()
        } catch (exception: Exception) {
            this.logger.logExceptionMessage(
                exception,
                "An error occurred while trying to update local token"
            )
        }
    }

    override fun isAuthorized(): Boolean {
        return false
    }

    companion object {
        /**
         * Passed to the superclass constructor as its third argument.
         */
        private const val qubSessionPreference = "qub_user_session"
    }
}
