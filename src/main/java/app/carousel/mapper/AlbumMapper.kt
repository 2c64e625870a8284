/*
 * Turns an album LibraryItem into a carousel card: title, artist name and release text fill the
 * three text lines, and any null text becomes an empty string.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class AlbumMapper : ContentMapper() {
    override fun getViewType(): Int = ItemType.Album.ordinal

    override fun toContentData(): MultiContentData {
        // Hard cast: content must already hold an AlbumDto, or this throws instead of returning
        // null.
        val dto = content as AlbumDto
        // The large image wins, else url; the same value backs image1x1 when no square image
        // exists, e.g. only url set fills both slots with url.
        val imageUrl = dto.image?.large ?: dto.image?.url

        return MultiContentData(
            id = dto.id,
            idQobuz = dto.idQobuz,
            slug = dto.slug,
            title = dto.title ?: "",
            subTitle = dto.artist?.name ?: "",
            thirdLine = dto.releasedAt ?: "",
            imageUrl = imageUrl,
            image1x1 = dto.image?.image1x1 ?: imageUrl,
            itemType = ItemType.Album
        )
    }
}
