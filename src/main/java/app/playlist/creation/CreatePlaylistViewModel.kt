/*
 * Exposes the creator use case and the LiveData that createPlaylist fills with the created
 * playlist on success.
 */
package app.playlist.creation

import androidx.lifecycle.MutableLiveData
import com.sydarix.qub.common.media.dto.playlist.CreatedPlaylistDto
import app.api.service.PlaylistCreator
import app.main.VersionStatusViewModel

class CreatePlaylistViewModel(val createPlaylistUseCase: PlaylistCreator):
    VersionStatusViewModel() {

    var createdPlaylistLiveData = MutableLiveData<CreatedPlaylistDto>()

}
