/*
 * Sends the track ids and source to the playlist updater, then posts the result's data to
 * isLoading.
 */
package app.playlist.addtracks

import app.media.library.model.LibraryItem

suspend fun  AddTracksViewModel.addTracksToPlaylist(
    playlistId: String,
    trackIds: List<String>,
    source: LibraryItem?
) {
    val result = addTracksToPlaylistUseCase
        .update(playlistId, trackIds, source)
    isLoading.postValue(result.data)
}
