/*
 * Loads one playlist's details into playlistDetails, then edits that playlist by renaming it,
 * replacing its tracks or removing tracks, each call running as a coroutine in viewModelScope.
 * Outcomes go to playlistUpdated and failures to versionStatusLiveData as a SingleEvent. Rename
 * and track edits send a full DTO rebuilt from the loaded details, so fetchPlaylist should have
 * succeeded first; without it the DTO carries empty strings and the music-playlist typology.
 */
package app.playlist.customisation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.service.PlaylistContainsCheck
import app.api.service.PlaylistDetailFetcher
import app.api.service.PlaylistSaveCheck
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import kotlinx.coroutines.launch

class CustomizePlaylistViewModel(
    private val fetchPlaylistDetailsUseCase: PlaylistDetailFetcher,
    private val updatePlaylistUseCase: PlaylistSaveCheck,
    private val removeTracksPlaylistUseCase: PlaylistContainsCheck
) : VersionStatusViewModel() {

    val playlistDetails = MutableLiveData<PlaylistDetailsDto?>()
    val playlistUpdated = MutableLiveData<Boolean>()

    fun fetchPlaylist(externalId: String?) {
        viewModelScope.launch {
            val playlistDetails = fetchPlaylistDetailsUseCase.fetchPlaylistByKey(externalId, null, null, true)
            if(playlistDetails.status == Status.SUCCESS)
                // The qualified this is needed because the local val of the same name shadows the
                // property; on failure the loaded details stay as they were.
                this@CustomizePlaylistViewModel.playlistDetails.value = playlistDetails.data
            else
                versionStatusLiveData.value = SingleEvent(playlistDetails.exception)
        }
    }

    fun removeTracks(tracks: List<String>) {
        viewModelScope.launch {
            // With nothing loaded the content id is an empty string.
            val playlist = removeTracksPlaylistUseCase.playlistContains(playlistDetails.value?.contentId.orEmpty(), tracks)
            if(playlist)
               playlistUpdated.value =   playlist
            else
               versionStatusLiveData.value = SingleEvent(null)
        }
    }

    fun renamePlaylist(name: String?, description: String?) {
        viewModelScope.launch {
            // An emptied description is sent as a single space
            val newPlaylistDetailDto = copyPlaylistDetails(name = name, description = description?.ifEmpty { " " })
            updatePlaylistUseCase.savePlaylistCheck(newPlaylistDetailDto).let { result ->
                if(result.status == Status.SUCCESS)
                    playlistUpdated.value = result.data
                else {
                    // False is posted before the error event, so observers of playlistUpdated see
                    // the failure even if they ignore the event.
                    playlistUpdated.value = false
                    versionStatusLiveData.value = SingleEvent(result.exception)
                }
            }
        }
    }

    fun updateTracks(tracks: MutableList<AudioTrackDto>) {
        viewModelScope.launch {
            // Only the track list changes; name and description come from the loaded details.
            val newPlaylistDetailDto = copyPlaylistDetails(list = tracks)
            updatePlaylistUseCase.savePlaylistCheck(newPlaylistDetailDto).let { result ->
                if(result.status == Status.SUCCESS)
                    playlistUpdated.value = result.data
                else {
                    playlistUpdated.value = false
                    versionStatusLiveData.value = SingleEvent(result.exception)
                }

            }
        }
    }

    private fun copyPlaylistDetails(
        list: MutableList<AudioTrackDto>? = null,
        name: String? = null,
        description: String? = null,
        ): PlaylistDetailsDto {
        // Each field takes the argument if given, else the loaded value, else a default: renaming
        // to "Mix" with a null description keeps the loaded description and tracks.
        return playlistDetails.value.let { playlist ->
            PlaylistDetailsDto(
                id = playlist?.id.orEmpty(),
                idQobuz = playlist?.idQobuz.orEmpty(),
                typology = playlist?.typology ?: TypologyEnum.MUSIC_PLAYLIST,
                images = playlist?.images.orEmpty(),
                name = name ?: playlist?.name.orEmpty(),
                slug = playlist?.slug.orEmpty(),
                tracks = list?.toMutableList() ?: playlist?.tracks ?: ArrayList(),
                description = description ?: playlist?.description.orEmpty(),
                isEditorial = playlist?.isEditorial == true,
            )
        }
    }
}
