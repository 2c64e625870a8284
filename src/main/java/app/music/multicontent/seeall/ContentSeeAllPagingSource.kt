/*
 * Loads "see all" library items page by page for one content alias, passing the paging indices to
 * the fetch use case and repackaging its result.
 */
package app.music.multicontent.seeall

import com.sydarix.qub.common.CommonResult
import app.media.library.model.LibraryItem
import app.media.usecase.FetchContentUseCase
import app.page.paging.PagePagingSource

class ContentSeeAllPagingSource(private val fetchOrchestratedContentUseCase: FetchContentUseCase) :
    PagePagingSource<LibraryItem>() {

    /**
     * Must be set before the first fetchPage call, or the read throws.
     */
    lateinit var contentAlias: String

    override suspend fun fetchPage(pageIndex: Int, pageSize: Int): CommonResult<List<LibraryItem>> {
        val result = fetchOrchestratedContentUseCase.fetchContent(contentAlias, pageIndex, pageSize)
        // Keeps the status and exception and unwraps only the contents list, which stays null when
        // the data is null.
        return CommonResult(result.status, result.data?.contents, result.exception)
    }

    /**
     * Every page reports no next key.
     */
    override fun computeNextKey(
        items: List<LibraryItem>?,
        pageSize: Int
    ): Int? = null
}
