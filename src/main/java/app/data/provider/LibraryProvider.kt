/*
 * Fetches a slice of library items for a family type from the catalog service, optionally filtered
 * by media types, and maps the returned entities to LibraryItem values. Every outcome, including
 * thrown exceptions, comes back as a CommonResult.
 */
package app.data.provider

import app.logging.Logger2
import app.library.query.LibraryListFetcher
import app.media.library.model.LibraryItem
import app.media.mapper.EntityDtoMapperKt
import catalog.api.CatalogService
import com.sydarix.pfu.mobile.service.v2.model.BaseEntity
import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

class LibraryProvider(
    private val qubService: CatalogService,
    private val loggerService: Logger2
) : LibraryListFetcher {
    override suspend fun fetchLibraryList(
        familyType: FamilyTypeEnum,
        mediaTypes: List<MediaTypeEnum>?,
        from: Int,
        size: Int
    ): CommonResult<List<LibraryItem>> =
        try {
            // from and size become offset and limit, and a null media-type list is sent as an
            // empty list.
            val response = qubService.getLibrary(
                familyType = familyType.value,
                mediaTypes = mediaTypes?.map { it.value } ?: emptyList(),
                limit = size,
                offset = from
            )

            if (response?.isSuccessful == true) {
                // The body is cast to a list of BaseEntity, so a null body makes this cast throw,
                // and the catch below turns that into an error result.
                CommonResult.success(EntityDtoMapperKt.toContentDtoList(response.body() as List<BaseEntity>, loggerService))
            } else {
                CommonResult.error(Exception(response?.message()))
            }
        } catch (e: Exception) {
            CommonResult.error(e)
        }

}
