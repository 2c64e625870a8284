/*
 * Loads a page's associated content lists by slug for MultiContentViewModel and publishes the
 * page's title next to them.
 */
package app.page.fragment

import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.api.service.TypedContentSearch
import app.content.lazyload.ContentListProcessor
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum

class PageViewModel(
    lazyLoadContentUseCase: ContentListProcessor,
    analyticsEventService: AnalyticsTracker,
    private val getEntityDetailsUseCase: TypedContentSearch
) : MultiContentViewModel(lazyLoadContentUseCase, analyticsEventService) {

    val title = MutableLiveData<String>()

    override suspend fun fetchContent(
        alias: String?,
        contentType: String?,
        familyType: FamilyTypeEnum,
        slug: String?
    ): CommonResult<kotlin.collections.List<ContentListDto>?> {
        // Only PAGE_DETAILS requests with a slug are served; any other content type, or a null
        // slug, returns an error result with no exception.
        if (contentType == MultiContentTypeEnum.PAGE_DETAILS.value && slug != null)
            return getPageResult(slug)

        return CommonResult.error()
    }

    private suspend fun getPageResult(slug: String): CommonResult<List<ContentListDto>?> {
        val page = getEntityDetailsUseCase.searchTypedContent<PageDto>(slug)
        return if (page?.status == Status.SUCCESS) {
            val currentPage = page.data
            val currentTitle = currentPage?.title
            // The title is assigned only when it differs, so observers are not notified again on
            // reload. A null title is published as an empty string, and setting value rather than
            // posting needs the main thread.
            if (title.value != currentTitle)
                title.value = currentTitle ?: ""
            CommonResult.success(currentPage?.associatedContent)
        } else {
            // On failure the title keeps its last value and the search exception, if any, is
            // passed on.
            CommonResult.error(page?.exception)
        }
    }
}
