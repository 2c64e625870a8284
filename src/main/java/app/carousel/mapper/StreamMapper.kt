/*
 * Turns a video stream LibraryItem into a carousel card with title, large image and parent alias,
 * falling back from the square image to the large one.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.VideoStreamDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class StreamMapper : ContentMapper() {
    override fun getViewType(): Int = ItemType.Stream.ordinal

    override fun toContentData(): MultiContentData? {
        // Null or a non-stream item returns null.
        val dto = content as? VideoStreamDto ?: return null

        return MultiContentData(
            id = dto.id,
            idQobuz = "",
            slug = dto.slug,
            title = dto.title,
            imageUrl = dto.image?.large,
            image1x1 = dto.image?.image1x1 ?: dto.image?.large,
            sourceContentId = dto.parentAlias,
            itemType = ItemType.Stream
        )
    }
}
