/*
 * Retrofit declaration of the GET request that fetches the Android app's online configuration from
 * the remote service.
 */
package app.config.api

import com.sydarix.qub.toolbox.config.OnlineConfiguration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigurationApi {

    /**
     * Retrofit rejects a null appVersion path value, and wrapping in Response returns non-2xx
     * replies instead of throwing.
     */
    @GET("configurations/{appName}/ANDROIDAPP/{appVersion}")
    suspend fun fetchOnlineConfiguration(
        @Path("appName") appName: String,
        @Path("appVersion") appVersion: String?,
        @Query("appConfigVersion") appConfigVersion: String,
        @Query("increment") increment: Int
    ): Response<OnlineConfiguration?>
}
