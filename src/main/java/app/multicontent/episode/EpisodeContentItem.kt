/*
 * Maps a VideoDto held by the ContentMapper into the MultiContentData shown in an episode cell,
 * tagged with the Episode view type. Any other kind of content yields no data.
 */
package app.multicontent.episode

import app.carousel.mapper.ContentMapper
import app.mapper.formatDuration
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import com.sydarix.qub.toolbox.navigation.ItemType

/**
 * Normal episode content item
 *
 */
class EpisodeContentItem : ContentMapper() {
    override fun getViewType() = ItemType.Episode.ordinal

    /**
     * Null slug, title and label become empty strings, and missing images fall back in turn: the
     * square image uses the large image or sub-image URL, and the secondary image prefers the
     * sub-image thumbnail over its URL.
     */
    override fun toContentData(): MultiContentData? {
        return when (val singleContent = content) {
            is VideoDto -> {
                // Fall back to the sub-image when there is no large image
                val imageUrl =
                    singleContent.image?.large ?: singleContent.subImage?.url
                MultiContentData(
                    singleContent.id,
                    "",
                    singleContent.slug ?: "",
                    singleContent.title ?: "",
                    singleContent.secondaryLabel ?: "",
                    formatDuration(singleContent.durationMillis),
                    imageUrl,
                    singleContent.image?.image1x1 ?: imageUrl,
                    secondaryImageUrl = singleContent.subImage?.thumbnail
                        ?: singleContent.subImage?.url,
                    sourceContentId = singleContent.parentAlias,
                    progress = singleContent.progress,
                    itemType = ItemType.Episode
                )
            }
            else -> null
        }
    }
}
