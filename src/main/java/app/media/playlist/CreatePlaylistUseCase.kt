/*
 * Creates a playlist through the remote, filling in the request's item list from a library item
 * when the caller supplied no items. create picks the path, and the fallback builds a new body
 * from the fetched tags before sending it.
 */
package app.media.playlist

import app.api.remote.PlaylistRemote
import app.api.service.ItemTagFetcher
import app.api.service.PlaylistCreator
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.playlist.CreatedPlaylistDto
import com.sydarix.qub.common.media.dto.playlist.request.CreatePlaylistBody

/**
 * Use case to create a playlist
 */
class CreatePlaylistUseCase (private val playlistStateProvider: PlaylistRemote,
                             private val fetchContentTrackIdListUseCase: ItemTagFetcher
) : PlaylistCreator {

    override suspend fun create(
        requestBody: CreatePlaylistBody,
        item: LibraryItem?
    ): CommonResult<CreatedPlaylistDto> {
        // Example: empty items with an item whose contentId is non-empty takes the else branch;
        // supplied items, a null item or a null or empty contentId send the body unchanged.
        return if (requestBody.items.isNotEmpty() || item?.contentId.isNullOrEmpty()){
            playlistStateProvider.createPlaylistRemote(requestBody)
        } else {
            createRequestBodyAndCreatePlaylist(requestBody, item)
        }
    }

    suspend fun createRequestBodyAndCreatePlaylist(
        requestBody: CreatePlaylistBody,
        item: LibraryItem?
    ): CommonResult<CreatedPlaylistDto> {
        // A null item yields an empty list, and the fetched list replaces the body's items.
        val trackIdList = item?.let { fetchContentTrackIdListUseCase.fetchTags(it) } ?: emptyList<String>()
        val alteredRequestBody = CreatePlaylistBody(
            requestBody.playlistType,
            requestBody.title,
            requestBody.description,
            trackIdList
        )
        return playlistStateProvider.createPlaylistRemote(alteredRequestBody)
    }
}
