/*
 * Loads the search-suggestions page for a family type from the catalog service and maps it to a
 * PageDto. fetchPage wraps the helper so thrown exceptions become error results, and the helper
 * checks the HTTP response itself.
 */
package app.data.provider

import app.logging.Logger2
import app.media.mapper.EntityDtoMapperKt
import app.search.remote.FamilyPageApi
import catalog.api.CatalogService
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

class SearchSuggestionsProvider(
    private val qubService: CatalogService,
    private val loggerService: Logger2
) : FamilyPageApi {
    override suspend fun fetchPage(
        familyType: FamilyTypeEnum
    ) : CommonResult<PageDto> =
        try {
            fetchSearchSuggestionsResult(familyType)
        } catch (e: Exception) {
            CommonResult.error(e)
        }

    private suspend fun fetchSearchSuggestionsResult(
        familyType: FamilyTypeEnum
    ) : CommonResult<PageDto> {
        val response = qubService.getSearchSuggestions(familyType = familyType.value)

        return if (response?.isSuccessful == true) {
            // A successful response with a null body returns SUCCESS with null data, not an error.
            CommonResult(Status.SUCCESS, response.body()?.let { EntityDtoMapperKt.toPageDto(it, loggerService) })
        } else {
            // A null response gives an error whose message is null.
            CommonResult.error(Exception(response?.message()))
        }
    }

}
