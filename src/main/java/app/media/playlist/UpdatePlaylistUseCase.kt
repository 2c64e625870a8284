/*
 * Saves playlist details by sending the title, description and track content ids to the remote
 * update. It writes the playlist into the local collection only on success, and returns the remote
 * result either way.
 */
package app.media.playlist

import app.api.remote.PlaylistRemote
import app.api.service.PlaylistSaveCheck
import app.media.collection.MediaCollectionService
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.common.media.dto.playlist.request.UpdatePlaylistBody

/**
 * Use case to update a playlist using the [PlaylistRemote]
 */
class UpdatePlaylistUseCase(private val playlistStateProvider: PlaylistRemote,
                            private val localLibraryProvider: MediaCollectionService
) : PlaylistSaveCheck {

    override suspend fun savePlaylistCheck(requestBody: PlaylistDetailsDto): CommonResult<Boolean> {
        val playlistID = requestBody.contentId
        // Only track content ids are sent, in the order of the details' track list.
        val updatePlaylistBody = UpdatePlaylistBody(
            title = requestBody.name,
            description = requestBody.description,
            initalItems = requestBody.tracks.map { it.contentId }
        )
        val result = playlistStateProvider.updatePlaylistRemote(playlistID, updatePlaylistBody)
        // Any status other than SUCCESS skips the local write, so a failed update leaves local
        // data as it was.
        if (result.status == Status.SUCCESS) {
            localLibraryProvider.createPlaylist(requestBody)
        }
        return result
    }
}
