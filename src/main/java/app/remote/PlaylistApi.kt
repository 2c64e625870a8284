/*
 * Declares the Retrofit service for playlist and favorite endpoints, with each call a suspend
 * function that returns a Retrofit Response. Callers therefore read the status and body
 * themselves, because a non-2xx reply is returned rather than thrown. Every path is relative to
 * the base URL of the Retrofit instance that creates this interface.
 */
package app.remote

import com.sydarix.qub.api.dto.playlist.QubPlaylistResponse
import com.sydarix.qub.common.DefaultResponse
import com.sydarix.qub.common.media.dto.library.AddFavoriteBody
import com.sydarix.qub.common.media.dto.library.AddFavoriteBodyIdQobuz
import com.sydarix.qub.common.media.dto.playlist.request.CreatePlaylistBody
import com.sydarix.qub.common.media.dto.playlist.request.UpdatePlaylistBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaylistApi {
    /**
     * mediaType is sent as the playlistType query parameter, so the filter value reaches the
     * server under that name.
     */
    @GET("playlists")
    suspend fun getPlaylists(
        @Query("playlistType") mediaType: String
    ): Response<List<QubPlaylistResponse>>


    @POST("playlists")
    suspend fun createPlaylist(
        @Body body: CreatePlaylistBody
    ): Response<QubPlaylistResponse>


    @PATCH("playlists/{playlistId}")
    suspend fun updatePlaylist(
        @Path("playlistId") playlistId: String,
        @Body body: UpdatePlaylistBody
    ): Response<QubPlaylistResponse>


    @DELETE("playlists/{playlistId}")
    suspend fun deletePlaylist(
        @Path("playlistId") playlistId: String
    ): Response<DefaultResponse>


    /**
     * The ids go out as a JSON array in the request body, in list order.
     */
    @PUT("playlists/{playlistId}/items")
    suspend fun updatePlaylistTracks(
        @Path("playlistId") playlistId: String,
        @Body trackIds: List<String>
    ): Response<QubPlaylistResponse>


    /**
     * Retrofit turns a List query into one repeated parameter per element, e.g. ["a","b"] becomes
     * ids=a&ids=b, and an empty list adds no ids parameter.
     */
    @DELETE("playlists/{playlistId}/items")
    suspend fun removePlaylistTracks(
        @Path("playlistId") playlistId: String,
        @Query("ids") trackIds: List<String>
    ): Response<DefaultResponse>


    /**
     * This call and addFavorite post to the same path, so only the body type decides which JSON
     * shape the server receives.
     */
    @POST("favorites-pfu33664")
    suspend fun addQobuzFavorite(
        @Body body: AddFavoriteBodyIdQobuz
    ): Response<DefaultResponse>


    @POST("favorites-pfu33664")
    suspend fun addFavorite(
        @Body body: AddFavoriteBody
    ): Response<DefaultResponse>


    /**
     * contentId fills the idQobuz path segment, and Retrofit URL-encodes it.
     */
    @DELETE("favorites/{idQobuz}")
    suspend fun removeFavorite(
        @Path("idQobuz") contentId: String
    ): Response<DefaultResponse>

    /**
     * The id list is sent as a JSON array, and the reply is read as a map from string keys to
     * booleans.
     */
    @POST("favorites/exists")
    suspend fun checkFavorites(
        @Body body: List<String>
    ): Response<Map<String,Boolean>>
}
