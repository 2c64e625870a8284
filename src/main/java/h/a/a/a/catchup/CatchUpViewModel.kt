/*
 * Supplies catch-up content lists to the shared multi-content flow. fetchContent answers only the
 * catch-up content type, delegating to the list fetcher and ignoring alias, family type and slug;
 * any other type returns an error result.
 */
package h.a.a.a.catchup

import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import app.analytics2.AnalyticsTracker
import app.api.service.ContentListFetcher
import app.content.lazyload.ContentListProcessor
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel

class CatchUpViewModel(
    lazyLoadContentUseCase: ContentListProcessor,
    analyticsEventService: AnalyticsTracker,
    private val fetchCatchupUseCase: ContentListFetcher
) : MultiContentViewModel(lazyLoadContentUseCase, analyticsEventService) {

    /**
     * The result type allows a null list and null entries, matching what the fetcher returns.
     */
    override suspend fun fetchContent(alias: String?, contentType: String?, familyType: FamilyTypeEnum, slug: String?): CommonResult<List<ContentListDto?>?> {
        return if(contentType == MultiContentTypeEnum.CATCH_UP_CONTENT.value) {
            fetchCatchupUseCase.fetchContentLists()
        } else {
            CommonResult.error()
        }
    }
}
