package app.carousel.mapper

import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

class TrackMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Track.ordinal

    override fun toContentData(): MultiContentData {
        // Throws unless content is a non-null AudioTrackDto.
        val dto = content as AudioTrackDto
        // The subtitle is the artist and the third line the album; the whole DTO rides along
        // in extra.
        return MultiContentData(
            id = dto.id,
            idQobuz = dto.idQobuz,
            slug = dto.contentSlug ?: "",
            title = dto.title ?: "",
            subTitle = dto.artist?.name ?: "",
            thirdLine = dto.album?.title ?: "",
            imageUrl = dto.image?.large,
            image1x1 = dto.image?.image1x1 ?: dto.image?.large,
            extra = dto,
            itemType = ItemType.Track,
        )
    }
}
