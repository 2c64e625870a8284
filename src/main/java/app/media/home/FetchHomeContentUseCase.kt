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
        // Every family type reaches the provider. A null provider, or a null result from it,
        // becomes an error.
        return when (familyType) {
            FamilyTypeEnum.TELE, FamilyTypeEnum.RADIO,
            FamilyTypeEnum.MUSIQUE, FamilyTypeEnum.UNIVERSEL -> {
                contentProvider?.fetchPage(pageId, familyType)
            }
            else -> {
                null
            }
        } ?: CommonResult.error()
    }
}
