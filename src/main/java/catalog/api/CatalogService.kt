/*
 * Declares the catalog's Retrofit endpoints as suspend functions that return raw Response
 * wrappers, so callers must check the status and unwrap the body themselves. Paths are relative to
 * the client's base URL.
 */
package catalog.api

import com.sydarix.pfu.mobile.service.v2.model.BaseEntity
import com.sydarix.pfu.mobile.service.v2.model.PageEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogService {

    @GET("home")
    suspend fun getHome(
        @Query("familyType") familyType: String,
        @Query("maxCarouselItems") maxCarouselItems: Int
    ): Response<PageEntity>

    @GET("searchSuggestions")
    suspend fun getSearchSuggestions(
        @Query("familyType") familyType: String
    ): Response<PageEntity>

    /**
     * Retrofit sends the list as one repeated mediaTypes parameter per element, and the limit and
     * offset parameters go out as count and offset.
     */
    @GET("library")
    suspend fun getLibrary(
        @Query("familyType") familyType: String,
        @Query("mediaTypes") mediaTypes: List<String>,
        @Query("count") limit: Int,
        @Query("offset") offset: Int
    ): Response<List<BaseEntity>>

    /**
     * Retrofit leaves null query arguments out of the URL, so callers pass only the identifiers
     * they have. The two Boolean headers are sent as the text true or false.
     */
    @GET("entities")
    suspend fun getEntities(
        @Query("id") id: String?,
        @Query("qobuzId") idQobuz: String?,
        @Query("qobuzTypology") qobuzTypology: String?,
        @Query("slug") slug: String?,
        @Query("addProgress") addProgress: Boolean,
        @Query("count") limit: Int?,
        @Query("offset") offset: Int?,
        @Header("strong_auth_needed") strongAuthNeeded: Boolean,
        @Header("user_auth_token_needed") userAuthNeeded: Boolean
    ): Response<BaseEntity>

    @GET("entities/qobuz-playlists/{qobuzPlaylistId}")
    suspend fun getQobuzPlaylist(
        @Path("qobuzPlaylistId") id: String
    ): Response<BaseEntity>

    @GET("recommendations")
    suspend fun getRecommendations(
        @Query("contentId") contentId: Int,
        @Query("limit") limit: Int?
    ): Response<List<BaseEntity>>
}
