/*
 * Tracks and changes the favorite state of library items through a remote playlist API, wrapping
 * every outcome in a CommonResult. checkItem removes items and checkItemInFamily adds them, and
 * each one treats playlists separately from other items. Removals go through deleteFavorites and
 * then deleteFavoriteResult, while additions go through addFavorite and then addFavoriteResult.
 * fetchLibrarySet collects item ids, asks the API which of them are favorites, and keeps the
 * matching items. The only state is the injected API and logger.
 */
package app.library.provider

import app.api.remote.LibraryRemote
import app.logging.Logger2
import app.mapper.isEditorial as isEditorialPlaylist
import app.media.library.model.LibraryItem
import app.remote.PlaylistApi
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.CommonResult.Companion.error
import com.sydarix.qub.common.CommonResult.Companion.success
import com.sydarix.qub.common.DefaultResponse
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.library.AddExternalInfoBody
import com.sydarix.qub.common.media.dto.library.AddFavoriteBody
import com.sydarix.qub.common.media.dto.library.AddFavoriteBodyIdQobuz
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class LibraryStateProvider(
    private val qubService: PlaylistApi,
    private val loggerService: Logger2
) : LibraryRemote {

    /**
     * Removes the item: playlists go through the editorial check, other items are deleted by both
     * of their ids, and a null content gives an error. The first matching branch wins, so the
     * playlist case is tested first.
     */
    override suspend fun checkItem(content: LibraryItem?): CommonResult<Boolean> =
        when (content) {
            is PlaylistDetailsDto -> deletePlaylistFromLibrary(content)
            is LibraryItem -> deleteFavorites(content.pfuId, content.externalId)
            else -> error()
        }

    /**
     * Adds the item under the given family. For a non-playlist item a null mediaType gives an
     * error. A missing pfuId becomes an empty string, which makes addFavoriteResult send the
     * request built from external info alone. The source name is passed only when an externalId
     * exists.
     */
    override suspend fun checkItemInFamily(content: LibraryItem?, family: FamilyTypeEnum): CommonResult<Boolean> =
        when (content) {
            is PlaylistDetailsDto -> addPlaylistToLibrary(content, family)
            is LibraryItem -> content.mediaType?.let {
                addFavorite(
                    content.pfuId ?: "",
                    family,
                    it,
                    content.externalId,
                    if (content.externalId != null) "QOBUZ" else null
                )
            } ?: error()

            else -> error()
        }

    /**
     * Any exception thrown during the lookup becomes an error result instead of propagating.
     */
    override suspend fun fetchLibrarySet(items: List<LibraryItem>): CommonResult<Set<LibraryItem>> =
        withContext(Dispatchers.IO) {
            try {

                val contentIds = mutableListOf<String>()
                // Each item contributes its pfuId and then its externalId, so ids may repeat. For
                // example, items (p1, null) and (p2, e2) give [p1, p2, e2].
                items.forEach { libraryItem ->
                    libraryItem.pfuId?.let { contentIds.add(it) }
                    libraryItem.externalId?.let { contentIds.add(it) }
                }

                val validIds = contentIds.filter { it.isNotEmpty() }

                val libraryStates = getContentLibraryStateResult(validIds)

                // Only the data is read here, not the status, so a failed lookup is treated the
                // same as one that returned no data.
                return@withContext filterContentLibraryState(items, libraryStates.data)
            } catch (e: Exception) {
                return@withContext error(e)
            }
        }

    /**
     * Keeps an item when either of its ids is in data, and null or empty data gives an empty
     * successful set. With data {e2}, item (p1, null) is dropped and item (p2, e2) is kept.
     */
    private fun filterContentLibraryState(
        items: List<LibraryItem>,
        data: Set<String>?
    ): CommonResult<Set<LibraryItem>> {
        val result = mutableSetOf<LibraryItem>()
        if (data?.isNotEmpty() == true) {
            items.forEach { currentItem ->
                if (data?.contains(currentItem.pfuId) == true ||
                    data?.contains(currentItem.externalId) == true
                ) {
                    result.add(currentItem)
                }
            }
        }
        return success(result)
    }


    suspend fun addFavorite(
        id: String,
        family: FamilyTypeEnum,
        mediaType: MediaTypeEnum,
        externalId: String?,
        externalSource: String?,
    ): CommonResult<Boolean> =
        withContext(Dispatchers.IO) {
            // An exception thrown by the request becomes an error result.
            try {
                addFavoriteResult(id, family, mediaType, externalId, externalSource)
            } catch (e: Exception) {
                error(e)
            }
        }

    suspend fun addFavoriteResult(
        id: String,
        family: FamilyTypeEnum,
        mediaType: MediaTypeEnum,
        externalId: String?,
        externalSource: String?,
    ): CommonResult<Boolean> {
        // A non-empty id selects the regular request, and an empty id selects the request built
        // from external info alone.
        val response: Response<DefaultResponse>? =
            if (id.isNotEmpty()) {
                qubService.addFavorite(
                    body = AddFavoriteBody(
                        id = id,
                        familyType = family,
                        mediaType = mediaType,
                        externalInfo = externalId?.let {
                            AddExternalInfoBody(
                                externalId = it,
                                name = externalSource ?: ""
                            )
                        }
                    )
                )
            } else {
                // Without an id, the favorite is added through its external info only
                qubService.addQobuzFavorite(
                    body = AddFavoriteBodyIdQobuz(
                        externalInfo = externalId?.let {
                            AddExternalInfoBody(
                                externalId = it,
                                name = externalSource ?: ""
                            )
                        }, familyType = family, mediaType = mediaType
                    )
                )
            }
        // A null response or an unsuccessful status both give an error carrying the response
        // message, which is null when there is no response.
        return if (response?.isSuccessful() == true) {
            success(true)
        } else {
            error(Exception(response?.message()))
        }
    }

    suspend fun addPlaylistToLibrary(
        playlist: PlaylistDetailsDto,
        family: FamilyTypeEnum
    ): CommonResult<Boolean> =
        if (playlist.isEditorialPlaylist()) {
            addFavorite(
                playlist.id,
                family,
                MediaTypeEnum.SYSTEM_PLAYLIST,
                playlist.idQobuz,
                "QOBUZ"
            )
        } else {
            loggerService.logError("This playlist is not editorial so it should already be in the library")
            success(true)
        }


    /**
     * Does not switch dispatcher or catch exceptions itself, so deleteFavorites wraps each call.
     */
    suspend fun deleteFavoriteResult(favoriteId: String): CommonResult<Boolean> {
        val response = qubService.removeFavorite(favoriteId)
        return if (response?.isSuccessful() == true) {
            success(true)
        } else {
            error(Exception(response?.message()))
        }
    }

    /**
     * Removes by externalId and then by pfuId, each only when it is non-null and non-empty, and
     * each with exceptions turned into errors. If both ids are missing, no request is made and the
     * result is success. If either call reports ERROR, the whole result is an error with no
     * message.
     */
    suspend fun deleteFavorites(pfuId: String?, externalId: String?): CommonResult<Boolean> {
        val qubServiceResponse =
            if (externalId != null && externalId.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    try {
                        deleteFavoriteResult(externalId)
                    } catch (e: Exception) {
                        error(e)
                    }
                }
            } else {
                null
            }

        val qobuzServiceResponse =
            if (pfuId != null && pfuId.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    try {
                        deleteFavoriteResult(pfuId)
                    } catch (e: Exception) {
                        error(e)
                    }
                }
            } else {
                null
            }


        return if (qubServiceResponse?.status == Status.ERROR || qobuzServiceResponse?.status == Status.ERROR) {
            error(Exception())
        } else {
            success(true)
        }
    }

    /**
     * Non-editorial playlists are not removed: the call only logs and returns success.
     */
    suspend fun deletePlaylistFromLibrary(playlist: PlaylistDetailsDto): CommonResult<Boolean> {
        return if (playlist.isEditorialPlaylist()) {
            return deleteFavorites(playlist.pfuId, playlist.externalId)
        } else {
            loggerService.logError("This playlist is not editorial so it should already be in the library")
            success(true)
        }
    }

    /**
     * Checks all ids in one request. The body maps each id to a flag, and only keys flagged true
     * are kept, so {a=true, b=false} gives {a}. That set is returned only when the response
     * succeeded.
     */
    suspend fun getContentLibraryStateResult(ids: List<String>): CommonResult<Set<String>?> {
        val response = qubService.checkFavorites(ids)
        // Keep only the ids reported as being in the library
        val setResponse = response?.body()?.filter { it.value }?.keys
        return if (response?.isSuccessful() == true) {
            success(setResponse)
        } else {
            error(Exception(response?.message()))
        }
    }
}
