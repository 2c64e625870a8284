package wo

import aq.ItemTypeMapper
import com.sydarix.qub.common.media.dto.SourceReferenceDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData

/**
 * The item that opens a source: its slug and name, its code as subtitle, and the spot it was
 * opened from.
 */
object SourceReferenceMapper {
    fun map(source: SourceReferenceDto, spotId: String?) = MultiContentData(
        id = source.id,
        idQobuz = "",
        slug = source.slug,
        title = source.name,
        subTitle = source.code,
        sourceContentId = spotId,
        itemType = ItemTypeMapper.map(source.typology)
    )
}
