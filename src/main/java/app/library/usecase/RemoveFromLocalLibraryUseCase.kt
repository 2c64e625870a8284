package app.library.usecase

import app.media.collection.ItemHandler
import app.media.collection.MediaCollectionService
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

class RemoveFromLocalLibraryUseCase(
    private val localLibraryProvider: MediaCollectionService
) : ItemHandler {
    override suspend fun handle(request: LibraryItem) {
        // Any other LibraryItem type matches no branch and is ignored. Tracks are removed
        // by their idQobuz, while albums and playlists pass the whole object.
        when (request) {
            is AudioTrackDto -> localLibraryProvider.removeTrackById(request.idQobuz)
            is AlbumDto -> localLibraryProvider.removeAlbum(request)
            is PlaylistDetailsDto -> localLibraryProvider.removePlaylist(request)
        }
    }
}
