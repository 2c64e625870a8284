/*
 * Turns an external-link LibraryItem into a carousel card whose label and description become title
 * and subtitle, with the parent alias kept as source id.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class ExternalLinkMapper: ContentMapper() {
    /**
     * The view type is the enum position, so reordering ItemType changes it.
     */
    override fun getViewType(): Int = ItemType.ExternalLink.ordinal

    override fun toContentData(): MultiContentData? {
        // Null or another type yields null instead of throwing, so callers must handle a missing
        // card.
        val dto = content as? ExternalLinkPresentationDto ?: return null

        // The target URL travels in extra; the square image falls back to large.
        return MultiContentData(
            id = dto.id,
            idQobuz = "",
            slug = dto.slug,
            title = dto.label,
            subTitle = dto.description,
            imageUrl = dto.image?.large,
            image1x1 = dto.image?.image1x1 ?: dto.image?.large,
            extra = dto.url,
            sourceContentId = dto.parentAlias,
            itemType = ItemType.ExternalLink,
        )
    }
}
