/*
 * Turns a channel LibraryItem into a carousel card with an empty idQobuz, the parent alias as
 * source id and a channel placeholder drawable; its single image URL fills both image slots.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.ChannelDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType
import tv.accedo.ott.flow.tva.quebecor.R

class ChannelMapper : ContentMapper() {
    override fun getViewType(): Int = ItemType.Channel.ordinal

    override fun toContentData(): MultiContentData {
        // Unlike the as? mappers, this cast throws on null or another type.
        val dto = content as ChannelDto
        return MultiContentData(
            id = dto.id,
            idQobuz = "",
            slug = dto.slug,
            title = dto.title,
            imageUrl = dto.imageUrl,
            image1x1 = dto.imageUrl,
            sourceContentId = dto.parentAlias,
            placeholderImage = R.drawable.placeholder_channel,
            itemType = ItemType.Channel
        )
    }
}
