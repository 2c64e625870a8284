package app.playlist.addseeall

import app.media.library.model.LibraryItem
import app.page.paging.PagePagingSource
import app.search.api.MusicSearchRepository
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.MusicTypeItem
import com.sydarix.qub.common.media.dto.MusicSearchResponse
import java.util.Locale

class SearchAddSeeAllPagingSource(
    private val musicSearchAllUseCase: MusicSearchRepository
): PagePagingSource<LibraryItem>() {

    lateinit var query: String
    var mediaType: MusicTypeItem? = null

    override suspend fun fetchPage(page: Int, pageSize: Int): CommonResult<out List<LibraryItem>> {

        // Lowercased with a fixed locale so the type code does not change with the device locale.
        // ALBUMS gives "albums"; no type gives "".
        val mediaTypeCode = mediaType?.name?.lowercase(Locale.CANADA_FRENCH)?:""
        val result: CommonResult<MusicSearchResponse> =
            musicSearchAllUseCase.searchMusic(query, mediaTypeCode, page * pageSize, pageSize)

        return CommonResult(
            status = result.status,
            data = mediaType?.let {
                // Only TRACKS, ALBUMS and PLAYLISTS pick a result list. Any other type, or no type,
                // yields an empty list while status and exception still pass through.
                when (it) {
                    MusicTypeItem.TRACKS -> result.data?.tracks?.items
                    MusicTypeItem.ALBUMS -> result.data?.albums?.items
                    MusicTypeItem.PLAYLISTS -> result.data?.playlists?.items
                    else -> null
                }
            }?: emptyList(),
            exception = result.exception
        )
    }
}
