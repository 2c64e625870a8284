/*
 * Turns a library item into the content ids of its tracks, so it can serve as an ItemTagFetcher.
 * fetchTags picks the album or playlist path by the item's runtime type; each path asks its remote
 * for the full album or playlist details and keeps only each track's contentId. A null or
 * unmatched item, missing response data or null tracks all yield an empty list rather than an
 * error.
 */
package app.content

import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

import app.api.remote.AlbumRemote
import app.api.remote.PlaylistDetailsRemote
import app.api.service.ItemTagFetcher
import app.media.library.model.LibraryItem

class FetchContentTrackIdListUseCase(
    private val albumProvider: AlbumRemote,
    private val playlistProvider: PlaylistDetailsRemote,
) : ItemTagFetcher {
    override suspend fun fetchTags(item: LibraryItem?): List<String> {

        return when (item) {
            is AlbumDto ->
                getAlbumTrackIds(item.idQobuz, item.id, item.slug)
            is PlaylistDetailsDto ->  {
                if (item.isEditorial) {
                    getPlaylistTrackIds(item.idQobuz, item.id, item.slug)
                } else {
                    // Non-editorial playlists are looked up by their Qobuz id only
                    getPlaylistTrackIds(item.idQobuz, null, null)
                }
            }
            else -> listOf()
        }
    }

    suspend fun getAlbumTrackIds(idQobuz: String?, id: String? , slug: String?): List<String> {
        // The literal true fills the argument slot through which FetchContentTrackListUseCase
        // passes its refresh flag, so both id lookups here always send true.
        val album = albumProvider.fetchAlbum(idQobuz, id, slug, true).data
        return album?.tracks?.map { it.contentId } ?: listOf()
    }

    suspend fun getPlaylistTrackIds(idQobuz: String?, id: String? , slug: String? ): List<String> {
        val playlist = playlistProvider.fetchPlaylistDetails(idQobuz, id, slug, true).data
        return playlist?.tracks?.map { it.contentId } ?: listOf()
    }
}
