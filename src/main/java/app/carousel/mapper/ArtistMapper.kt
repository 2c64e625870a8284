/*
 * Turns an artist LibraryItem into a carousel card titled with the artist name, using the large
 * image in both slots unless a square image exists.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class ArtistMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Artist.ordinal

    override fun toContentData(): MultiContentData {
        // Throws if content is unset or not an ArtistDto.
        val dto = content as ArtistDto
        return MultiContentData(
            id = dto.id,
            idQobuz = dto.idQobuz,
            slug = dto.slug,
            title = dto.name ?: "",
            imageUrl = dto.image?.large,
            image1x1 = dto.image?.image1x1 ?: dto.image?.large,
            itemType = ItemType.Artist,
        )
    }
}
