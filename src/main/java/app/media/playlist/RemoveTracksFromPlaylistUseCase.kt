/*
 * Removes tracks from a playlist on the remote and returns the remote's Boolean result.
 */
package app.media.playlist

import app.api.remote.PlaylistRemote
import app.api.service.PlaylistContainsCheck
import app.media.collection.MediaCollectionService

class RemoveTracksFromPlaylistUseCase (
    private val playlistStateProvider: PlaylistRemote,
    private val localLibraryProvider: MediaCollectionService
) : PlaylistContainsCheck {

    override suspend fun playlistContains(playlistId: String, trackIds: List<String>): Boolean {
        val isDeleted = playlistStateProvider.removeTracksFromPlaylist(playlistId, trackIds)
        // The playlist is unsubscribed locally only after the remote reports the removal as done.
        if (isDeleted) {
            localLibraryProvider.unsubscribePlaylist(playlistId)
        }
        return isDeleted
    }

}
