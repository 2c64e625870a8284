/*
 * Reads and saves per-user content progression through the remote progression API. Each public
 * override switches to the IO dispatcher and delegates to an internal helper, turning any thrown
 * exception into an error result rather than letting it escape. Each helper reads the current
 * session's uuid, makes one API call, and maps a successful HTTP response to success and anything
 * else to an error built from the response message. The calls share no state, so they can run in
 * any order.
 */
@file:Suppress("SENSELESS_COMPARISON")

package app.progression.provider

import android.text.TextUtils
import app.auth.AuthService
import app.progression.api.ProgressionRepository
import app.remote.ProgressionApi
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.progression.ProgressionBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressionService constructor(
        private val qubProgressionService: ProgressionApi,
        private val authenticationService: AuthService) : ProgressionRepository {

    override suspend fun fetchProgressions(contentIds: List<String>): CommonResult<List<ProgressionBody>?> {
        // Runs on the IO dispatcher so that the session lookup and the network call stay off the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                getProgressionByIdsResult(contentIds)
            } catch (e: Exception) {
                // Exceptions from the session lookup or the network call end up here as error
                // results, so callers only ever receive a result.
                CommonResult.Companion.error(e)
            }
        }
    }

    override suspend fun fetchProgression(id: String): CommonResult<ProgressionBody?> {
        return withContext(Dispatchers.IO) {
            try {
                getProgressionResult(id)
            } catch (e: Exception) {
                CommonResult.Companion.error(e)
            }
        }
    }

    override suspend fun saveProgression(progressionBody: ProgressionBody): CommonResult<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                sendProgressionResult(progressionBody)
            } catch (e: Exception) {
                CommonResult.Companion.error(e)
            }
        }
    }

    internal suspend fun getProgressionByIdsResult(contentIds: List<String>): CommonResult<List<ProgressionBody>?> {
        val session = authenticationService.getSession()
        // Without a session the request still goes out, using a blank uuid rather than failing
        // early.
        val uuid = session?.uuid ?: ""
        // Sends the ids as one comma-separated query value, e.g. ["a","b"] becomes "a,b"; an empty
        // list gives an empty string.
        val contentIdsList = TextUtils.join(",", contentIds)
        val response = qubProgressionService.getProgressions(uuid, contentIdsList)
        return if (response != null && response.isSuccessful) {
            // A successful response can still have a null body, which is passed on as
            // success(null).
            CommonResult.Companion.success(response.body())
        } else {
            // If the response is null, the exception carries a null message.
            CommonResult.Companion.error(Exception(response?.message()))
        }
    }

    internal suspend fun getProgressionResult(contentId: String): CommonResult<ProgressionBody?> {
        val session = authenticationService.getSession()
        val uuid = session?.uuid ?: ""
        val response = qubProgressionService.getProgression(uuid, contentId)
        return if (response != null && response.isSuccessful) {
            CommonResult.Companion.success(response.body())
        } else {
            CommonResult.Companion.error(Exception(response?.message()))
        }
    }

    internal suspend fun sendProgressionResult(progressionBody: ProgressionBody): CommonResult<Boolean> {
        val session = authenticationService.getSession()
        val uuid = session?.uuid ?: ""
        val response = qubProgressionService.updateProgression(uuid, progressionBody)
        return if (response != null && response.isSuccessful) {
            // Only the HTTP outcome matters here; the response body is ignored.
            CommonResult.Companion.success(true)
        } else {
            CommonResult.Companion.error(Exception(response?.message()))
        }
    }
}
