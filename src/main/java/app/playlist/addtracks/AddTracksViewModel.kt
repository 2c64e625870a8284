/*
 * Holds the playlist updater and the isLoading value that addTracksToPlaylist sets from the update
 * result.
 */
package app.playlist.addtracks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.service.PlaylistMembershipUpdater

class AddTracksViewModel(val addTracksToPlaylistUseCase: PlaylistMembershipUpdater) : ViewModel() {

    val isLoading = MutableLiveData<Boolean?>()

}
