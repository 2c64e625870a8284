/*
 * Retrieves recommended items from the catalog service and maps them to LibraryItem values behind
 * the RecentRepository interface. fetchRecent delegates to a helper and converts any thrown
 * exception into an error result.
 */
package app.data.provider

import app.logging.Logger2
import app.media.library.model.LibraryItem
import app.media.mapper.EntityDtoMapperKt
import app.recent.api.RecentRepository
import catalog.api.CatalogService
import com.sydarix.qub.common.CommonResult

class RecommendationsProvider(
    private val qubService: CatalogService,
    private val loggerService: Logger2
) : RecentRepository {


    override suspend fun fetchRecent(
        count: Int
    ): CommonResult<List<LibraryItem>> =
        try {
            manageRecommendations(
                count = count
            )
        } catch (e: Exception) {
            CommonResult.error(e)
        }

    private suspend fun manageRecommendations(
        count: Int
    ): CommonResult<List<LibraryItem>> {
        // count is sent as the contentId parameter, with a limit of 1.
        val response = qubService.getRecommendations(
            contentId = count,
            limit = 1
        )
        return if (response?.isSuccessful == true) {
            // A successful response with no body yields an empty list rather than an error.
            val list = response.body()?.let { EntityDtoMapperKt.toContentDtoList(it, loggerService) } ?: emptyList()
            CommonResult.success(list)
        } else {
            CommonResult.error(Exception(response?.message()))
        }
    }

}
