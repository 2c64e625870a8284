package app.carousel.mapper

import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class ShowMapper : ContentMapper() {
    override fun getViewType(): Int = ItemType.Show.ordinal

    override fun toContentData(): MultiContentData? {
        // Returns null when content is not a VideoShowDto.
        val dto = content as? VideoShowDto ?: return null

        // linkedObject holds the sub-image thumbnail, else its url; the square image falls back to
        // large.
        return MultiContentData(
            id = dto.id,
            qobuzId = "",
            slug = dto.slug ?: "",
            title = dto.title,
            subTitle = dto.secondaryLabel,
            imageUrl = dto.image?.large,
            image1x1 = dto.image?.image1x1 ?: dto.image?.large,
            linkedObject = dto.subImage?.thumbnail ?: dto.subImage?.url,
            parentAlias = dto.parentAlias,
            type = ItemType.Show
        )
    }
}
