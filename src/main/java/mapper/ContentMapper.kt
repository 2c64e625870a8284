package mapper

import com.sydarix.qub.common.media.dto.ReferenceDto
import com.sydarix.qub.common.media.dto.SourceReferenceDto
import com.sydarix.qub.common.media.dto.library.ContentDto

object ContentMapper {
    /**
     * The content a source stands for, as a reference to its feed; null when it has no slug.
     */
    fun toContent(source: SourceReferenceDto): ContentDto? = source.slug.takeIf { it.isNotEmpty() }?.let {
        ReferenceDto(source.code.orEmpty()).apply {
            fromMap(mapOf("id" to source.id, "slug" to it, "label" to source.name, "typology" to source.typology.name))
        }
    }
}
