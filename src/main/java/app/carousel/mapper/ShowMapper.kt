/*
 * Turns a show LibraryItem into a carousel card with the secondary label as subtitle and the
 * parent alias as source id; a null slug becomes an empty string.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class ShowMapper : ContentMapper() {
    override fun getViewType(): Int = ItemType.Show.ordinal

    override fun toContentData(): MultiContentData? {
        // Soft cast: unset or mismatched content makes the card null rather than crashing.
        val dto = content as? VideoShowDto ?: return null

        // extra holds the sub-image thumbnail, else its url; the square image falls back to
        // large.
        return MultiContentData(
            id = dto.id,
            idQobuz = "",
            slug = dto.slug ?: "",
            title = dto.title,
            subTitle = dto.secondaryLabel,
            imageUrl = dto.image?.large,
            image1x1 = dto.image?.image1x1 ?: dto.image?.large,
            extra = dto.subImage?.thumbnail ?: dto.subImage?.url,
            sourceContentId = dto.parentAlias,
            itemType = ItemType.Show
        )
    }
}
