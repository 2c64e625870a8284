/*
 * Declares suspend Retrofit calls that read and write per-user progression records as
 * ProgressionBody values. The userId path segment scopes each request to one user.
 */
package app.remote

import com.sydarix.qub.common.DefaultResponse
import com.sydarix.qub.common.progression.ProgressionBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProgressionApi {

    /**
     * contentIds is a single string, so a caller that wants several ids must join them into one
     * value before the call.
     */
    @GET("users/{userId}/contents")
    suspend fun getProgressions(
        @Path("userId") userId: String,
        @Query("contentIds") contentIds: String
    ): Response<List<ProgressionBody>>

    /**
     * The whole ProgressionBody is sent as the JSON request body.
     */
    @PUT("users/{userId}/progress")
    suspend fun updateProgression(
        @Path("userId") userId: String,
        @Body progressionBody: ProgressionBody
    ): Response<DefaultResponse>

    @GET("users/{userId}/contents/{contentId}")
    suspend fun getProgression(
        @Path("userId") userId: String,
        @Path("contentId") contentId: String,
    ): Response<ProgressionBody>


}
