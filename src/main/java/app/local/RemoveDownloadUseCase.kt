/*
 * Deletes the downloaded files for a library item, then passes the item to an ItemHandler. A
 * track's file is deleted directly. An album or playlist is first expanded into its tracks, taken
 * from the item itself or else fetched by its id from the MediaCollectionService. Each track is
 * turned into a download task before it is deleted. The handler call comes after the type switch,
 * so it runs for every item, including kinds that match no branch and so delete nothing.
 */
package app.local

import app.api.service.ItemRefresher
import app.download2.DownloadController
import app.mapper.toDownloadTaskDto
import app.media.collection.ItemHandler
import app.media.collection.MediaCollectionService
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

class RemoveDownloadUseCase(
    private val fileStorageService: DownloadController,
    private val removeFromLocalLibraryUseCase: ItemHandler,
    private val localLibraryProvider: MediaCollectionService
) : ItemRefresher {

    override suspend fun refresh(item: LibraryItem) {
        when (item) {
            is AudioTrackDto -> {
                fileStorageService.delete(item.toDownloadTaskDto())
            }
            is AlbumDto -> {
                // A null track list skips all deletions, but the handler call below still runs.
                getAlbumTracks(item)?.forEach { fileStorageService.delete(it.toDownloadTaskDto()) }
            }
            is PlaylistDetailsDto -> {
                getPlaylistTracks(item)?.forEach { fileStorageService.delete(it.toDownloadTaskDto()) }
            }
        }
        // Runs only after every deletion in the branch above has returned.
        removeFromLocalLibraryUseCase.handle(item)
    }

    suspend fun getAlbumTracks(album: AlbumDto): List<AudioTrackDto>? {
        // The album's track list may be null. A null list or an empty one both trigger the lookup
        // by id.
        return if (album.tracks.isNullOrEmpty()) {
            localLibraryProvider.fetchPlaylistTracks(album.idQobuz).data
        } else {
            album.tracks
        }
    }

    suspend fun getPlaylistTracks(playlist: PlaylistDetailsDto): List<AudioTrackDto>? {
        // The playlist's track list is checked only for emptiness, and an empty list falls back to
        // the lookup by id.
        return if (playlist.tracks.isEmpty()) {
            localLibraryProvider.fetchPlaylistTracks(playlist.idQobuz).data
        } else {
            playlist.tracks
        }
    }
}
