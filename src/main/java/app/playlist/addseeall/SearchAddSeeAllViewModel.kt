package app.playlist.addseeall

import androidx.lifecycle.viewModelScope
import app.Event
import app.page.fragment.BasePagingViewModel
import app.main.UiExtensionsKt.toTracksListModel
import com.sydarix.qub.common.Status
import kotlinx.coroutines.launch

class SearchAddSeeAllViewModel : BasePagingViewModel() {

    fun addPlaylistToPlaylist(
        originalPlaylistIdQobuz: String,
        title: String?,
        subtitle: String?,
        playListIdTo: String
    ) {
        // Set before launching, so the flag is raised before any request starts.
        loadingLiveData.k(true)
        viewModelScope.launch {
            val result = playlistRepository.getPlaylistDetails(originalPlaylistIdQobuz)
            if (result.status == Status.SUCCESS) {
                val tracks = result.data?.tracks
                if (tracks != null) {
                    val model = toTracksListModel(tracks)
                    // A null list and an empty list both count as nothing to add, so no empty add
                    // request is sent.
                    if (model.list.isNullOrEmpty()) {
                        onNoTracksToAdd()
                        return@launch
                    }
                    val response = playlistRepository.addTracksToPlaylist(playListIdTo, model.list, model.container)
                    onTracksAdded(response.data)
                    return@launch
                }
                onNoTracksToAdd()
                return@launch
            }
            // Only a failed details fetch reaches this point.
            resultLiveData.k(Event(result.exception))
            loadingLiveData.k(false)
        }
    }
}
