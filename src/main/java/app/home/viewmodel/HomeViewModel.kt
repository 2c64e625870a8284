/*
 * Supplies home screen content to the shared multi-content logic. The fetch ignores alias, content
 * type and slug, passes the fixed value 25 with the family type to the page fetcher, and converts
 * the result.
 */
package app.home.viewmodel

import app.analytics2.AnalyticsTracker
import app.api.service.PageFetcher
import app.content.lazyload.ContentListProcessor
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

class HomeViewModel(
    lazyLoadContentUseCase: ContentListProcessor,
    analyticsEventService: AnalyticsTracker,
    private val fetchHomeContentUseCase: PageFetcher
) : MultiContentViewModel(lazyLoadContentUseCase, analyticsEventService) {
    override suspend fun fetchContent(alias: String?, contentType: String?, familyType: FamilyTypeEnum, slug: String?): CommonResult<List<ContentListDto>?> {
        // Only the family type varies between calls, so identical family types issue identical
        // requests.
        val result = fetchHomeContentUseCase.fetchPageOfType(25, familyType)
        return result.toContentListDto()
    }
}
