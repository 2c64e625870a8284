/*
 * Turns a poster LibraryItem into a carousel card with a 16:9 main image and a 2:3 secondary
 * image, and the call to action as third line. Any linked content goes through
 * asMultiContentViewModelList, and the first result's toContentData supplies a nested card.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.PosterDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType
import app.main.UiExtensionsKt

class PosterMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Poster.ordinal

    override fun toContentData(): MultiContentData {
        // Throws if content is not a PosterDto.
        val dto = content as PosterDto
        // A one-item list is built only to reuse the list helper; get(0) expects at least one
        // entry back when linked content exists.
        val linkedContent = dto.linkedContentDto?.let { UiExtensionsKt.asMultiContentViewModelList(listOf(it)) }

        // extra is that one item's mapped data, or null; images prefer large over url.
        return MultiContentData(
            id = dto.id,
            idQobuz = "",
            slug = dto.slug ?: "",
            title = dto.title ?: "",
            subTitle = dto.subTitle,
            thirdLine = dto.cta,
            imageUrl = dto.image16x9?.large ?: dto.image16x9?.url,
            secondaryImageUrl = dto.image2x3?.large ?: dto.image2x3?.url,
            extra = linkedContent?.get(0)?.toContentData(),
            itemType = ItemType.Poster
        )
    }
}
