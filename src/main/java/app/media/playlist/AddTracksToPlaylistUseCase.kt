/*
 * Adds tracks to a playlist through PlaylistRemote. Track ids that are given are sent as they are.
 * When the id list is empty, the ids are gathered from the container item's tags instead.
 */
package app.media.playlist

import app.api.remote.PlaylistRemote
import app.api.service.ItemTagFetcher
import app.api.service.PlaylistMembershipUpdater
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.CommonResult

class AddTracksToPlaylistUseCase(
    private val playlistStateProvider: PlaylistRemote,
    private val fetchContentTrackIdListUseCase: ItemTagFetcher
) : PlaylistMembershipUpdater {


    override suspend fun update(playlistId: String, trackIds: List<String>, container: LibraryItem?): CommonResult<Boolean> {
        return if (trackIds.isEmpty()) {
            fetchContainerAndAddTracks(playlistId, container)
        } else {
            playlistStateProvider.addTracksToPlaylist(playlistId, trackIds)
        }
    }

    suspend fun fetchContainerAndAddTracks(playlistId: String, libraryItem: LibraryItem?): CommonResult<Boolean>{
        // A null container leaves the list empty.
        val allItemTracks: List<String> = libraryItem?.let { (fetchContentTrackIdListUseCase.fetchTags(libraryItem)) } ?: listOf()
        // An empty id list returns an error without calling the remote, which covers both a
        // missing container and one with no tags.
        return if (allItemTracks.isEmpty()){
            CommonResult.error()
        } else {
            playlistStateProvider.addTracksToPlaylist(playlistId, allItemTracks)
        }
    }
}
