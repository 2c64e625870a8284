package app.media.home

import app.api.service.PageFetcher
import app.media.paging.PageSource
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

class FetchHomeContentUseCase(
    private val contentProvider: PageSource? = null,
) : PageFetcher {

    override suspend fun fetchPageOfType(pageId: Int, familyType: FamilyTypeEnum): CommonResult<PageDto> {
        // Only track and artist reach the provider. A null provider, or a null result from it,
        // becomes an error.
        return when (familyType) {
            FamilyTypeEnum.track,
            FamilyTypeEnum.artist -> {
                contentProvider?.fetchPage(pageId, familyType)
            }
            // Smartlist reports success with null data instead of an error.
            FamilyTypeEnum.smartlist -> {
                CommonResult.success(null)
            }
            else -> {
                null
            }
        } ?: CommonResult.error()
    }
}
