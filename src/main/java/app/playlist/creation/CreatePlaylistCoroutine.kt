/*
 * Builds a creation body in the MUSIQUE family from the entered title, description and items, then
 * sends it with the source. On success it posts the created playlist; otherwise it posts the
 * exception as a one-shot event.
 */
package app.playlist.creation

import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.playlist.request.CreatePlaylistBody
import com.sydarix.qub.toolbox.music.playlist.personal.creation.CreatePlaylistData
import app.main.SingleEvent
import app.media.library.model.LibraryItem

suspend fun CreatePlaylistViewModel.createPlaylist(
    playlistData: CreatePlaylistData,
    source: LibraryItem?
) {
    val body = CreatePlaylistBody(FamilyTypeEnum.MUSIQUE.value,playlistData.title, playlistData.description, playlistData.items)
    val result = createPlaylistUseCase.create(body, source)
    if (result.status == Status.SUCCESS) {
        createdPlaylistLiveData.postValue(result.data)
    } else {
        versionStatusLiveData.postValue(SingleEvent(result.exception))
    }
}
