/*
 * Turns an internal-link LibraryItem into a text-only carousel card labelled by its label, with no
 * square image set and the parent alias as source id.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.LinkPresentationDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class LinkMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Link.ordinal

    override fun toContentData(): MultiContentData? {
        // Returns null when content is unset or not a LinkPresentationDto.
        val dto = content as? LinkPresentationDto ?: return null

        // The name serves as id; image, subtitle and extra are empty strings, not null.
        return MultiContentData(
            id = dto.name,
            idQobuz = "",
            slug = dto.slug,
            title = dto.label,
            subTitle = "",
            imageUrl = "",
            extra = "",
            sourceContentId = dto.parentAlias,
            itemType = ItemType.Link
        )
    }
}
