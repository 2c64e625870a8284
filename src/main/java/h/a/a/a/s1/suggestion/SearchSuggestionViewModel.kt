/*
 * Supplies the multi-content screen with search suggestion lists. fetchContent accepts only the
 * search-suggestions content type and returns an error result for any other without making a
 * request. For that type it fetches a page for the family type and converts it to content list
 * DTOs; alias and slug are not read.
 */
package h.a.a.a.s1.suggestion

import app.analytics2.AnalyticsTracker
import app.content.lazyload.ContentListProcessor
import h.a.a.a.multicontent.viewmodel.MultiContentViewModel
import app.search.api.FamilyPageRepository
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum

class SearchSuggestionViewModel(
    lazyLoadContentUseCase: ContentListProcessor,
    analyticsEventService: AnalyticsTracker,
    private val fetchSearchSuggestionsUseCase: FamilyPageRepository
) : MultiContentViewModel(
    lazyLoadContentUseCase = lazyLoadContentUseCase,
    analyticsEventService = analyticsEventService
) {

    override suspend fun fetchContent(
        alias: String?,
        contentType: String?,
        familyType: FamilyTypeEnum,
        slug: String?
    ): CommonResult<out List<ContentListDto?>> {

        // The raw string is compared with the enum's value, so a null contentType also gets the
        // error.
        if (contentType != MultiContentTypeEnum.SEARCH_SUGGESTIONS.value) {
            return CommonResult.error()
        }
        return fetchSearchSuggestionsUseCase.fetchPage(familyType).toContentListDto()

    }

}
