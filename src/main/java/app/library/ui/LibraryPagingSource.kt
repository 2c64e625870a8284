/*
 * Pages library items for one family type and an optional media type, turning each page index into
 * an offset for the fetcher.
 */
package app.library.ui

import app.library.lookup.LibraryItemFetcher
import app.media.library.model.LibraryItem
import app.page.paging.PagePagingSource
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

class LibraryPagingSource(
    private val fetchLibraryContentUseCase: LibraryItemFetcher
) : PagePagingSource<LibraryItem>() {

    /**
     * fetchPage throws UninitializedPropertyAccessException if this was never assigned.
     */
    lateinit var familyTypeEnum: FamilyTypeEnum
    var mediaTypeEnum: MediaTypeEnum? = null

    /**
     * Without a media type no next key is given, so only the first page loads.
     */
    override fun computeNextKey(list: List<LibraryItem>?, pageSize: Int): Int? {
        return if (mediaTypeEnum != null) {
            super.computeNextKey(list, pageSize)
        } else {
            null
        }
    }

    override suspend fun fetchPage(page: Int, pageSize: Int): CommonResult<List<LibraryItem>> {
        // The offset is page times pageSize, so page 2 with size 20 starts at item 40.
        val result = fetchLibraryContentUseCase.fetchLibraryItems(familyTypeEnum, mediaTypeEnum,
                pageSize, page * pageSize)
        return CommonResult(result.status, result.data, result.exception)
    }
}
