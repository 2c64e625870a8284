/*
 * Serves music search results of one category: each fetch runs the whole search, keeps only the
 * matching list, and passes the status and exception through unchanged.
 */
package app.search.seeall

import app.media.library.model.LibraryItem
import app.page.paging.PagePagingSource
import app.search.api.MusicSearchRepository
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.MusicTypeItem
import java.util.Locale

class SearchSeeAllPagingSource(
    private val musicSearchAllUseCase: MusicSearchRepository
) : PagePagingSource<LibraryItem>() {

    /**
     * Both must be set before the first fetchPage, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var query: String
    lateinit var category: String

    override suspend fun fetchPage(pageIndex: Int, pageSize: Int): CommonResult<List<LibraryItem>> {
        val result = musicSearchAllUseCase.searchMusic(query, category, null, null)
        // Matches lowercase enum names such as "tracks"; any other category yields null items.
        val items = when (category) {
            MusicTypeItem.ARTISTS.name.lowercase(Locale.CANADA_FRENCH) -> result.data?.artists?.items
            MusicTypeItem.ALBUMS.name.lowercase(Locale.CANADA_FRENCH) -> result.data?.albums?.items
            MusicTypeItem.TRACKS.name.lowercase(Locale.CANADA_FRENCH) -> result.data?.tracks?.items
            MusicTypeItem.PLAYLISTS.name.lowercase(Locale.CANADA_FRENCH) -> result.data?.playlists?.items
            else -> null
        }
        return CommonResult(result.status, items, result.exception)
    }

    /**
     * Returns null for every list, so no page follows the first fetch.
     */
    override fun computeNextKey(list: List<LibraryItem>?, totalPages: Int): Int? = null
}
