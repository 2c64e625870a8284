package app.library.usecase

import app.media.collection.ItemProcessor
import app.media.collection.MediaCollectionService
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

class SaveToLocalLibraryUseCase(
    private val localLibraryProvider: MediaCollectionService
) : ItemProcessor {
    override suspend fun process(request: LibraryItem) {
        // A LibraryItem of any other type matches no branch, so nothing is saved and no
        // error is raised.
        when (request) {
            is AudioTrackDto -> localLibraryProvider.saveTrack(request)
            is AlbumDto -> localLibraryProvider.saveAlbum(request)
            is PlaylistDetailsDto -> localLibraryProvider.savePlaylist(request)
        }
    }
}
