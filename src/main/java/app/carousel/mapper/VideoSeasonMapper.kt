/*
 * Turns a video season LibraryItem into a carousel card with no image, titled with the season
 * number as text, e.g. 3 becomes "3".
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.VideoSeasonDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class VideoSeasonMapper : ContentMapper() {
    override fun getViewType(): Int = ItemType.VideoSeason.ordinal

    override fun toContentData(): MultiContentData? {
        // Returns null when content is missing or not a season.
        val dto = content as? VideoSeasonDto ?: return null

        return MultiContentData(
            id = dto.id,
            idQobuz = "",
            slug = dto.contentSlug ?: "",
            title = dto.seasonNumber.toString(),
            itemType = ItemType.VideoSeason
        )
    }
}
