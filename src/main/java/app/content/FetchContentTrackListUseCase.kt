/*
 * Loads the full track list of an album or playlist as an implementation of TrackFetcher.
 * fetchTracks dispatches on the item's runtime type to the album or playlist remote, forwards the
 * caller's refresh flag unchanged and returns the tracks from the response data. A null or
 * unsupported item, a response with null data, or data with null tracks all give an empty list.
 */
package app.content

import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto

import app.api.remote.AlbumRemote
import app.api.remote.PlaylistDetailsRemote
import app.api.service.TrackFetcher
import app.media.library.model.LibraryItem

class FetchContentTrackListUseCase(
    private val albumProvider: AlbumRemote,
    private val playlistProvider: PlaylistDetailsRemote,
): TrackFetcher {
    override suspend fun fetchTracks(item: LibraryItem?, refresh: Boolean): List<AudioTrackDto> {
        return when (item) {
            is AlbumDto ->
                getAlbumTracks(item.idQobuz, item.id, item.slug, refresh)
            is PlaylistDetailsDto ->  {
                if (item.isEditorial) {
                    getPlaylistTracks(item.idQobuz, item.id, item.slug, refresh)
                } else {
                    // Non-editorial playlists are looked up by their Qobuz id only
                    getPlaylistTracks(item.idQobuz, null, null, refresh)
                }
            }
            else -> listOf()
        }
    }

    suspend fun getAlbumTracks(idQobuz: String?, id: String? , slug: String?, refresh: Boolean): List<AudioTrackDto> {

        val album = albumProvider.fetchAlbum(idQobuz, id, slug, refresh).data
        // map { it } keeps every track as it is but builds a new list, so callers do not receive
        // the DTO's own collection.
        return album?.tracks?.map { it } ?: listOf()
    }

    suspend fun getPlaylistTracks(idQobuz: String?, id: String? , slug: String?, refresh: Boolean): List<AudioTrackDto> {

        val playlist = playlistProvider.fetchPlaylistDetails(idQobuz, id, slug, refresh).data
        return playlist?.tracks?.map { it } ?: listOf()
    }
}
