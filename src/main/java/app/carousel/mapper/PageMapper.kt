/*
 * Turns a page LibraryItem into a carousel card, filling slug from the page alias and keeping the
 * parent alias as source id.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class PageMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Page.ordinal

    override fun toContentData(): MultiContentData {
        // Throws if content is unset or holds another DTO type.
        val dto = content as PageDto
        // Large first, then url; this value also stands in for a missing square image.
        val imageUrl = dto.image?.large ?: dto.image?.url

        return MultiContentData(
            id = dto.id,
            idQobuz = "",
            slug = dto.alias,
            title = dto.title,
            imageUrl = imageUrl,
            image1x1 = dto.image?.image1x1 ?: imageUrl,
            sourceContentId = dto.parentAlias,
            itemType = ItemType.Page
        )
    }
}
