package app.entity

import com.sydarix.qub.common.CommonResult
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoSeasonDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.library.ContentListDto
import app.api.service.ContentSearch
import app.api.service.TypedContentSearch
import app.media.library.model.LibraryItem
import app.progression.api.ProgressionService

/**
 * Use Case para obtener los detalles de una entidad junto con su progreso.
 *
 * Esta clase utiliza los servicios de búsqueda de detalles (`TypedContentSearch`) y progresión (`ProgressionService`)
 * para obtener la información completa de una entidad, incluyendo su contenido asociado y, si aplica, su progreso de reproducción.
 */
class GetEntityDetailsWithProgressionUseCase(
    private val entityDetailsUseCase: TypedContentSearch,
    private val progressionUseCase: ProgressionService
) : ContentSearch {

    /**
     * Busca el contenido de una página de entidad y actualiza la progresión de sus elementos.
     * Implementa la interfaz `ContentSearch`.
     *
     * @param entityId El identificador único de la entidad.
     * @param limit El número máximo de resultados por consulta.
     * @param offset El desplazamiento de los resultados.
     * @param T El tipo de contenido que se espera recibir (ej. `VideoShowDto`, `ContentListDto`).
     * @return Un `CommonResult` que puede contener el objeto de contenido con toda la información necesaria.
     */
    override suspend fun <T : LibraryItem> searchContentPage(
        entityId: String,
        limit: Int?,
        offset: Int?
    ): CommonResult<T>? {
        val entityDetailsResult: CommonResult<T>? = entityDetailsUseCase.searchTypedContent(entityId, false, limit, offset)
        // Progress is written into the returned data in place.
        entityDetailsResult?.data?.let { updateProgressionForSpecificDto(it) }

        return entityDetailsResult
    }

    private suspend fun manageProgression(videos: List<LibraryItem>) {
        val onlyVideos = videos.filterIsInstance<VideoDto>()
        val pfuIds = onlyVideos.map { it.pfuId }
        // If the fetch returns null, or a video has no entry, its existing progress is kept rather
        // than reset.
        progressionUseCase.fetchProgressions(pfuIds)?.data?.forEach { progress ->
            onlyVideos.firstOrNull { it.pfuId == progress.pfuId }?.progress = progress.progress
        }
    }

    private suspend fun <T : LibraryItem> updateProgressionForSpecificDto(dto: T) {
        when (dto) {
            is VideoDto -> updateProgressionForVideo(dto)
            is VideoShowDto -> {
                // Season contents are only used when they form a mutable list
                val itemList = dto.seasons?.contents as? MutableList<LibraryItem>
                itemList?.let { items ->
                    val associatedContents = buildList {
                        dto.associatedContent.forEach {
                            addAll(it.contents)
                        }
                    }
                    // Associated contents are appended into the show's own season list, so the
                    // returned show carries them too, and a second run would add them again.
                    items.addAll(associatedContents)
                }

                // Collects the episodes of each season plus any direct videos, including the
                // associated ones added above; a non-mutable season list yields nothing.
                val episodes = itemList?.let { items ->
                    buildList<LibraryItem> {
                        items.forEach { item ->
                            (item as? VideoSeasonDto)?.episodesLists?.forEach {
                                this.addAll(it.contents)
                            }
                            if (item is VideoDto) {
                                this.add(item)
                            }
                        }
                    }
                } ?: emptyList()
                manageProgression(episodes)
            }
            is ContentListDto -> manageProgression(dto.contents)
            else -> {}
        }
    }

    private suspend fun updateProgressionForVideo(dto: VideoDto) {
        // Unlike the list path, a missing progression resets the video to 0.0.
        dto.progress = progressionUseCase.fetchProgression(dto.id)?.data?.progress ?: 0.0
    }
}
