/*
 * Turns a story LibraryItem into a carousel card, using the small headline and strapline as text.
 * The third line is the publication time in milliseconds, formatted with the pattern dd MMMM yyyy,
 * giving day, full month name and four-digit year.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType
import app.main.UiExtensionsKt

class StoryMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Story.ordinal

    override fun toContentData(): MultiContentData {
        // Throws if content is not a StoryDto.
        val dto = content as StoryDto
        // The small photo is the card image and the large one goes in extra; null text
        // fields become empty strings.
        return MultiContentData(
            id = dto.id,
            idQobuz = dto.idQobuz ?: "",
            slug = dto.slug ?: "",
            title = dto.smallHeadline ?: "",
            subTitle = dto.strapline ?: "",
            thirdLine = UiExtensionsKt.formatTimestamp(dto.publicationDateMilliSec, "dd MMMM yyyy"),
            imageUrl = dto.mainPhoto?.small,
            image1x1 = dto.mainPhoto?.image1x1 ?: dto.mainPhoto?.small,
            sourceContentId = dto.parentAlias ?: "",
            extra = dto.mainPhoto?.large,
            itemType = ItemType.Story,
        )
    }
}
