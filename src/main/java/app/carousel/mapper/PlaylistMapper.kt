/*
 * Turns a playlist details LibraryItem into a carousel card with name as title and description as
 * subtitle. There are no image fallbacks: a missing primary image leaves both image slots null.
 */
package app.carousel.mapper

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType
import app.mapper.isEditorial

class PlaylistMapper: ContentMapper() {
    override fun getViewType(): Int = ItemType.Playlist.ordinal

    override fun toContentData(): MultiContentData {
        // Throws if content is unset or holds another DTO type.
        val dto = content as PlaylistDetailsDto
        // Both image slots use the primary image; extra carries the isEditorial
        // result.
        return MultiContentData(
            id = dto.id,
            idQobuz = dto.idQobuz,
            slug = dto.slug,
            title = dto.name,
            subTitle = dto.description,
            imageUrl = dto.primaryImage?.url,
            image1x1 = dto.primaryImage?.url,
            extra = dto.isEditorial(),
            itemType = ItemType.Playlist,
        )
    }
}
