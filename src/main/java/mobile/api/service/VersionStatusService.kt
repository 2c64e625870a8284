/*
 * Declares the Retrofit endpoint that fetches a given app version's status, with the version in
 * the path and the other values as query parameters.
 */
package mobile.api.service

import com.sydarix.pfu.mobile.service.model.VersionStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VersionStatusService {
    @GET("versions/{appVersion}/status")
    suspend fun fetchVersionStatus(
        @Path("appVersion") appVersion: String,
        @Query("platform") platform: String,
        @Query("appName") appName: String,
        @Query("majorOSVersion") majorOSVersion: String
    ): Response<VersionStatus?>
}
