/*
 * Combines a music search with a playlist-only search. search runs searchProvider first, then
 * playlistSearch, and merges the playlists found into the first result's data. playlistSearch
 * filters by contentType MusicPlaylistDetails and keeps only PlaylistDetailsDto entries. accepts
 * tells whether a response holds nothing.
 */
package app.search2

import app.mapper.addPlaylistsToSearchResponse
import app.search.api.MusicSearchSource
import app.search.api.SearchQuerySource
import app.search.filter.KeyValueFilter
import app.search.music.MusicSearchApi
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.MusicSearchResponse
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.common.search.dto.SearchQuery
import com.sydarix.qub.media.useCase.search.SearchType

class MusicSearchUseCase2(
   private val searchProvider : MusicSearchApi,
    private val playlistSearchUseCase : SearchQuerySource
) : MusicSearchSource {
    override suspend fun search(content: String): CommonResult<MusicSearchResponse> {
            var result = searchProvider.searchMusic(content)

            val playlists : List<PlaylistDetailsDto> = playlistSearch(content)
            // copy replaces only data, so the music search's other result fields carry over; the
            // merge uses SearchType.SEARCH.
            result = result.copy(data = addPlaylistsToSearchResponse(result.data, playlists, SearchType.SEARCH))

        return result
    }

    override fun accepts(value: MusicSearchResponse?): Boolean {
        // A null response is accepted at once; otherwise each has* flag is true when its section's
        // items are null or empty, and all four must hold.
        val obj = value as MusicSearchResponse? ?: return true
        val hasAlbums = obj.albums.items.isNullOrEmpty()
        val hasArtists = obj.artists.items.isNullOrEmpty()
        val hasPlaylists = obj.playlists.items.isNullOrEmpty()
        val hasTracks = obj.tracks.items.isNullOrEmpty()
        return (
            hasAlbums &&
                hasArtists &&
                hasPlaylists &&
                hasTracks
            )
    }

    suspend fun playlistSearch(query: String?): List<PlaylistDetailsDto> {
        // Null or blank text gives no playlists, and playlistSearchUseCase is not called.
        if (query.isNullOrBlank()) return emptyList()

        val keyValueFilter = KeyValueFilter("contentType", "MusicPlaylistDetails")
        val searchQuery = SearchQuery(
            query,
            5,
            listOf(keyValueFilter)
        )

        val result = playlistSearchUseCase.search(searchQuery)
        val data = result.data ?: return emptyList()

        // Keep only the playlist results
        return data.filterIsInstance<PlaylistDetailsDto>()
    }
}
