/*
 * Checks consent by trading the connect session's id token for a music token through a login call.
 * checkConsent runs loginResult on the IO dispatcher and turns any thrown exception into an error
 * result. loginResult calls the server only when the music service is already authorized, and
 * stores the returned token on success. It returns error(null, true) both for an unauthorized
 * service and for a 403, and an error with false for any other failed response.
 */
package app.auth.qobuz

import app.auth.AuthService
import app.consent.ConsentChecker
import app.player.api2.TrackApi
import com.sydarix.qub.common.CommonResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import core.base.Placeholder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QobuzLoginProvider(
    private val trackService: TrackApi,
    private val connectAuthService: AuthService,
    private val musicAuthService: AuthService
) : ConsentChecker {

    private suspend fun loginResult(): CommonResult<Boolean> {
        return if(musicAuthService.isAuthorized()) {
            // With no session, the template writes the text "Bearer null" instead of failing here.
            val authorization = "Bearer ${connectAuthService.getSession()?.idToken}"
            val response = trackService.login(authorization, true)
            val code = response?.code()
            // A null response fails this test, and its code is null too, so it ends in the last
            // branch.
            if(response?.isSuccessful == true) {
                musicAuthService.authenticateWithToken(response.body()?.token)
                CommonResult.success(true)
            } else if (code == 403) {
                CommonResult.error(null, true)
            } else {
                val errorBody = response?.errorBody()?.string() ?: ""
                if(errorBody.isNotEmpty()) {
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val error = moshi.adapter(Placeholder::class.java).fromJson(errorBody)
                }
                CommonResult.error(
                    Exception("Http null - null"),
                    false
                )
            }
        } else CommonResult.error(null, true)
    }

    override suspend fun checkConsent(): CommonResult<Boolean> = withContext(Dispatchers.IO) {
        try {
            loginResult()
        } catch (exception: Exception) {
            CommonResult.error(exception)
        }
    }
}
