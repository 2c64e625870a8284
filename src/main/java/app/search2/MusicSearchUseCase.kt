/*
 * Runs a music search within a section and merges matching playlists into the response, keeping
 * the status and exception of the music call.
 */
package app.search2

import app.mapper.addPlaylistsToSearchResponse
import app.search.api.MusicSearchRepository
import app.search.api.SearchQuerySource
import app.search.filter.KeyValueFilter
import app.search.music.MusicSearchApi
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.MusicSearchResponse
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.common.search.dto.SearchQuery
import com.sydarix.qub.media.useCase.search.SearchType

class MusicSearchUseCase(
    private val searchProvider: MusicSearchApi,
    private val playlistSearchUseCase: SearchQuerySource,
): MusicSearchRepository {

    override suspend fun searchMusic(
        query: String?,
        sectionId: String?,
        offset: Int?,
        limit: Int?,
    ): CommonResult<MusicSearchResponse> {
        val response = searchProvider.searchMusicInSection(query, sectionId, offset, limit)

        // The playlist search runs after the music search, and its results go to the mapper with
        // the search-all type.
        val playlistData = playlistSearch(query)
        return response.copy(data = addPlaylistsToSearchResponse(response.data, playlistData, SearchType.SEARCH_ALL))
    }

    suspend fun playlistSearch(query: String?): List<PlaylistDetailsDto> {
        // A null or blank query skips the call and gives an empty list. Otherwise, playlist
        // details are searched with a page limit of 100, and missing data or non-playlist items
        // are dropped.
        return if (query.isNullOrBlank())
            emptyList()
        else
            playlistSearchUseCase.search(
                SearchQuery(
                    query,
                    pageLimit = 100,
                    filters = listOf(
                        KeyValueFilter("contentType", "MusicPlaylistDetails")
                    )
                )
            ).data?.filterIsInstance<PlaylistDetailsDto>().orEmpty()
    }
}
