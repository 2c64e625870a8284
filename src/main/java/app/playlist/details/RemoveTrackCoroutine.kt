package app.playlist.details

import app.main.SingleEvent

suspend fun PlaylistDetailsViewModel.removeTrackFromPlaylist(playlistId: String, trackId: String){
    // Publishes the verification result as a one-shot event.
    _eventLiveData.value = SingleEvent(removeTrackFromPlaylistUseCase.verifyKeyPair(playlistId,trackId))
}
