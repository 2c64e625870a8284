/*
 * Loads search see-all results as a single page for a query and a video type, both lateinit, so
 * each must be set before the first fetch or reading it throws. Every fetch runs one of two search
 * sources, picked by the video type's ordinal, and rewraps its result; page and pageSize are not
 * read.
 */
package app.search.listener

import app.media.library.model.LibraryItem
import app.page.paging.PagePagingSource
import app.search.api.ItemSearchSource
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.VideoTypeItem

class SearchSeeAllPagingSource(
    private val videoSearchUseCase: ItemSearchSource,
    private val videoShowSearchUseCase: ItemSearchSource
) : PagePagingSource<LibraryItem>() {
    lateinit var query: String
    lateinit var videoType: VideoTypeItem

    /**
     * A null from getResultFromType becomes a result with Status.ERROR and null data and
     * exception.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): CommonResult<out List<LibraryItem>> =
        getResultFromType(query, videoType).let { CommonResult(it?.status ?: Status.ERROR, it?.data, it?.exception) }

    /**
     * Always null, so no key for a later page is offered.
     */
    override fun computeNextKey(items: List<LibraryItem>?, requestedKey: Int): Int? = null

    private suspend fun getResultFromType(
        query: String,
        videoType: VideoTypeItem
    ): CommonResult<out List<LibraryItem>>? =
        // Video types are matched by their declaration order.
        when (videoType.ordinal) {
            // Ordinal 0 uses the video source and 1 the show source; any other ordinal yields
            // null, which fetchPage turns into an error.
            0 -> videoSearchUseCase.search(query)
            1 -> videoShowSearchUseCase.search(query)
            else -> null
        }
}
