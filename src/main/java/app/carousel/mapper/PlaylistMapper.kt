package app.carousel.mapper

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType
import app.mapper.isEditorialPlaylist

class PlaylistMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Playlist.ordinal

    override fun toContentData(): MultiContentData {
        // Throws unless content is a non-null PlaylistDetailsDto.
        val dto = content as PlaylistDetailsDto
        // Both image slots use the primary image; linkedObject carries the isEditorialPlaylist
        // result.
        return MultiContentData(
            id = dto.id,
            qobuzId = dto.idQobuz,
            slug = dto.slug,
            title = dto.name,
            subTitle = dto.description,
            imageUrl = dto.primaryImage?.url,
            image1x1 = dto.primaryImage?.url,
            linkedObject = dto.isEditorialPlaylist(),
            type = ItemType.Playlist,
        )
    }
}
