/*
 * Resolves a content search into one catalog lookup and maps the reply to a library item.
 * searchContent picks a branch from whichever identifiers are non-empty. The by-slug and by-id
 * helpers fill one argument of getEntityDetailsResponse and leave the rest null, while the
 * playlist branch calls getQobuzPlaylist instead. Both response paths convert a successful body
 * with toContentDto and return failures as CommonResult.error, logging any caught exception first.
 */
package app.data.provider

import app.api.remote.ContentSearchRemote
import app.logging.Logger2
import app.mapper.toContentDto
import app.media.library.model.LibraryItem
import catalog.api.CatalogService
import com.sydarix.qub.common.CommonResult

class EntityDetailProvider(
    private val qubService: CatalogService,
    private val loggerService: Logger2
) : ContentSearchRemote {

    /**
     * Exceptions from any branch are logged and returned as an error result instead of propagating
     * to the caller.
     */
    override suspend fun <T : LibraryItem?> searchContent(
        slug: String?,
        includeRelated: Boolean,
        idQobuz: String?,
        playlistSlug: String?,
        entityType: String?,
        page: Int?,
        pageSize: Int?
    ): CommonResult<T?> {
        return try {
            // The first identifier given decides which lookup is used
            when {
                !slug.isNullOrEmpty() -> getEntityDetailsBySlug(slug, includeRelated, page, pageSize)

                !idQobuz.isNullOrEmpty() -> getEntityDetailsByIdPfu(idQobuz, includeRelated, page, pageSize)

                // Only reached when slug and idQobuz are both empty, and the playlist endpoint is
                // used only for the exact type MUSIC_PLAYLIST.
                !playlistSlug.isNullOrEmpty() && entityType == "MUSIC_PLAYLIST" -> getPlaylistEntityDetailsResponse(
                    playlistSlug
                )

                // With playlistSlug "x" and entityType "ALBUM" this test is false and the else
                // branch runs; if either is null or empty, an error is returned without any
                // network call.
                playlistSlug.isNullOrEmpty() || entityType.isNullOrEmpty() -> {
                    CommonResult.error<T?>(Exception("At least one of SLUG and IdQobuz must not be null or empty"))
                }

                else -> getEntityDetailsByIdQobuz(playlistSlug, entityType, includeRelated, page, pageSize)
            }
        } catch (e: Exception) {
            loggerService.logException(e)
            CommonResult.error<T?>(e)
        }
    }

    /**
     * Sends idPfu as the third argument of getEntityDetailsResponse, leaving the other identifiers
     * null.
     */
    suspend fun <T : LibraryItem?> getEntityDetailsByIdPfu(
        idPfu: String?,
        includeRelated: Boolean,
        page: Int?,
        pageSize: Int?
    ): CommonResult<T?> {
        return try {
            getEntityDetailsResponse(null, null, idPfu, null, includeRelated, page, pageSize)
        } catch (e: Exception) {
            loggerService.logException(e)
            CommonResult.error<T?>(e)
        }
    }

    suspend fun <T : LibraryItem?> getEntityDetailsByIdQobuz(
        idQobuz: String?,
        slug: String?,
        includeRelated: Boolean,
        page: Int?,
        pageSize: Int?
    ): CommonResult<T?> {
        return try {
            getEntityDetailsResponse(null, idQobuz, null, slug, includeRelated, page, pageSize)
        } catch (e: Exception) {
            loggerService.logException(e)
            CommonResult.error<T?>(e)
        }
    }


    /**
     * Sends slug as the first argument of getEntityDetailsResponse, and the other identifiers stay
     * null.
     */
    suspend fun <T : LibraryItem?> getEntityDetailsBySlug(
        slug: String?,
        includeRelated: Boolean,
        page: Int?,
        pageSize: Int?
    ): CommonResult<T?> {
        return try {
            getEntityDetailsResponse(slug, null, null, null, includeRelated, page, pageSize)
        } catch (e: Exception) {
            loggerService.logException(e)
            CommonResult.error<T?>(e)
        }
    }

    suspend fun <T : LibraryItem?> getEntityDetailsResponse(
        idQobuz: String?,
        slug: String?,
        playlistSlug: String?,
        entityType: String?,
        includeRelated: Boolean,
        page: Int?,
        pageSize: Int?
    ): CommonResult<T?> {
        // Arguments go to getEntities in a different order from this method's parameters, and the
        // last two are fixed to true.
        val response = qubService.getEntities(
            playlistSlug, slug, entityType, idQobuz, includeRelated,
            page, pageSize, true, true
        )
        return if (response != null && response.isSuccessful) {
            val baseEntity = response.body()
            // A successful reply with a null body yields success(null); because T is erased, the
            // cast only checks against LibraryItem.
            CommonResult.success(baseEntity?.toContentDto(loggerService) as? T)
        } else {
            // If the call itself returned null, the exception message is null too.
            CommonResult.error(Exception(response?.message()))
        }
    }

    suspend fun <T : LibraryItem?> getPlaylistEntityDetailsResponse(
        playlistSlug: String
    ): CommonResult<T?> {
        // There is no try here, so an exception reaches the catch in searchContent.
        val response = qubService.getQobuzPlaylist(playlistSlug)
        return if (response != null && response.isSuccessful) {
            val baseEntity = response.body()
            CommonResult.success(baseEntity?.toContentDto(loggerService) as? T)
        } else {
            CommonResult.error(Exception(response?.message()))
        }
    }
}
