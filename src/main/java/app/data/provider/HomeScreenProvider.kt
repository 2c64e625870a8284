/*
 * Loads one page of home content for a family type from the catalog service and maps the response
 * body to a PageDto. fetchPage turns any thrown exception into an error result, while the private
 * helper judges the HTTP response itself.
 */
package app.data.provider

import app.logging.Logger2
import app.media.mapper.EntityDtoMapperKt
import app.media.paging.PageSource
import catalog.api.CatalogService
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.Status
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

class HomeScreenProvider(
    private val qubService: CatalogService,
    private val loggerService: Logger2
) : PageSource {

    override suspend fun fetchPage(page: Int, familyType: FamilyTypeEnum): CommonResult<PageDto> =
        try {
            fetchHomePageContentResult(page, familyType)
        } catch (e: Exception) {
            CommonResult.error(e)
        }

    private suspend fun fetchHomePageContentResult(
        page: Int,
        familyType: FamilyTypeEnum
    ): CommonResult<PageDto> {

        val response = qubService.getHome(familyType.value, page)
        return if (response?.isSuccessful == true) {
            // A successful response with a null body still gives SUCCESS, with null data rather
            // than an error.
            CommonResult(
                Status.SUCCESS, response.body()?.let { EntityDtoMapperKt.toPageDto(it, loggerService) }
            )
        } else {
            // A missing or unsuccessful response becomes an error carrying the response message,
            // which is null when there is no response.
            CommonResult.error(Exception(response?.message()))
        }
    }


}
