/*
 * Retrofit endpoints for login, track file URLs, streaming-end reports and catalog search.
 */
package app.player.api2

import com.sydarix.qub.common.media.dto.GetTrackFileUrlResponse
import com.sydarix.qub.common.media.player.dto.QobuzMusicSearchResponse
import com.sydarix.qub.common.media.player.dto.LoginResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TrackApi {

    /**
     * The strong_auth_needed and user_auth_token_needed flags on these calls travel as request
     * headers, not as query or form values.
     */
    @POST("qub/login")
    suspend fun login(
        @Header("Authorization") qubToken: String,
        @Header("strong_auth_needed") strongAuthNeeded: Boolean
    ): Response<LoginResponse>


    @GET("track/getFileUrl")
    suspend fun getTrackFileUrl(
        @Query("track_id") trackId: Long,
        @Query("format_id") formatId: Int?,
        @Query("intent") intent: String?,
        @Query("sample") sample: Boolean?,
        @Header("strong_auth_needed") strongAuthNeeded: Boolean,
        @Header("user_auth_token_needed") userAuthNeeded: Boolean,
    ): Response<GetTrackFileUrlResponse>

    /**
     * events travels as a single form-encoded field in the POST body; returning Response leaves
     * status checks to the caller instead of throwing on non-2xx.
     */
    @FormUrlEncoded
    @POST("track/reportStreamingEnd")
    suspend fun reportStreamingEnd(
        @Field("events") events: String,
        @Header("strong_auth_needed") strongAuthNeeded: Boolean,
        @Header("user_auth_token_needed") userAuthNeeded: Boolean,
    ): Response<Any>

    /**
     * Albums, artists, tracks and playlists matching the query; type keeps one of these lists, and
     * limit and offset one page of each.
     */
    @GET("catalog/search")
    suspend fun search(
        @Query("query") query: String,
        @Query("type") type: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Response<QobuzMusicSearchResponse>
}
