/*
 * Posts the result of verifyKeyPair for a playlist and track as a one-shot event on eventLiveData.
 */
package app.playlist.details

import app.main.SingleEvent

suspend fun PlaylistDetailsViewModel.removeTrackFromPlaylist(playlistId: String, trackId: String){
    eventLiveData.value = SingleEvent(removeTrackFromPlaylistUseCase.verifyKeyPair(playlistId,trackId))
}
