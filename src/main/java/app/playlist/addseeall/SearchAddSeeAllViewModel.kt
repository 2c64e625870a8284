/*
 * Adds tracks to a playlist from three sources: another playlist, a single track or an album. Each
 * path fetches or takes track ids, calls the playlist updater, and ends in onTracksAdded, which
 * posts one event to tracksAddedLiveData and clears versionStatusLoadedLiveData.
 */
package app.playlist.addseeall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.service.PlaylistMembershipUpdater
import app.content.FetchContentTrackIdListUseCase
import app.main.SingleEvent
import app.page.fragment.BasePagingViewModel
import kotlinx.coroutines.launch

class SearchAddSeeAllViewModel(
    val pagingSource: SearchAddSeeAllPagingSource,
    val addTracksToPlaylistUseCase: PlaylistMembershipUpdater,
    val fetchContentTrackIdListUseCase: FetchContentTrackIdListUseCase,
) : BasePagingViewModel() {

    /** One event per add: true once the tracks are in the playlist, false when nothing was added. */
    val tracksAddedLiveData = MutableLiveData<SingleEvent<Boolean>>()

    fun addPlaylistToPlaylist(
        originalPlaylistIdQobuz: String,
        title: String?,
        subtitle: String?,
        playListIdTo: String
    ) {
        // Setting value works only on the main thread, so this method must be called there;
        // onTracksAdded clears the flag later.
        versionStatusLoadedLiveData.value = true
        viewModelScope.launch {
            val trackIds = fetchContentTrackIdListUseCase.getPlaylistTrackIds(originalPlaylistIdQobuz, title, subtitle)
            // A failed fetch and an empty playlist both count as nothing to add, so no empty add
            // request is sent.
            if (trackIds.isEmpty()) {
                onNoTracksToAdd()
                return@launch
            }
            val response = addTracksToPlaylistUseCase.update(playListIdTo, trackIds, null)
            onTracksAdded(response.data)
        }
    }

    /**
     * Unlike addPlaylistToPlaylist, these suspend and run in the caller's scope, not
     * viewModelScope.
     */
    suspend fun saveTrackToPlaylist(playlistId: String, trackId: String) =
        AddTrackToPlaylistCoroutine(this, playlistId, trackId)()

    suspend fun saveAlbumToPlaylist(albumIdQobuz: String, albumId: String?, albumSlug: String?, playlistId: String) =
        AddAlbumToPlaylistCoroutine(this, albumIdQobuz, albumId, albumSlug, playlistId)()

    /**
     * postValue allows calls from any thread; a null response counts as not added.
     */
    fun onTracksAdded(added: Boolean?) {
        versionStatusLoadedLiveData.postValue(false)
        tracksAddedLiveData.postValue(SingleEvent(added == true))
    }

    fun onNoTracksToAdd() = onTracksAdded(false)
}
