/*
 * Fetches one page of a see-all list by slug through ContentSearch and wraps its contents with the
 * next-page value that SlugPagingSource receives.
 */
package app.multicontent.seeall

import app.api.service.ContentSearch
import app.media.library.model.LibraryItem
import app.page.paging.SlugPagingSource
import app.page.paging.SlugPagingSourceResult
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.library.ContentListDto

/**
 * Paging source loading the contents of a see-all list page by page.
 */
class MultiContentSeeAllPagingSource(private val getEntityDetailsWithProgressionUseCase: ContentSearch) :
    SlugPagingSource<LibraryItem>() {
    override suspend fun fetchSlugPage(slug: String, pageSize: Int?, page: Int?): SlugPagingSourceResult<List<LibraryItem>> {
        val result = getEntityDetailsWithProgressionUseCase.searchContentPage<ContentListDto>(slug, page, pageSize)
        // A null search result becomes an ERROR status with no data or exception, and a missing
        // next value is passed on as null.
        return SlugPagingSourceResult(
            CommonResult(
                result?.status ?: Status.ERROR,
                result?.data?.contents,
                result?.exception
            ), result?.data?.next
        )
    }
}
