/*
 * Two data holders describe a video episode and a season for the media library, playback and
 * downloads. VideoDto implements MediaItem, LibraryItem and DownloadItem by mapping its own fields
 * onto their properties through getters. VideoSeasonDto implements only LibraryItem and has no
 * download list, no media type, and is never sharable. Both derive contentId from resolveId and
 * expose id as pfuId.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import app.media.model.MediaItem
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import java.util.UUID

/**
 * uuid is a constructor property, so it counts in equals and hashCode; two instances built from
 * the same data without passing uuid get different random values and compare unequal, while copy()
 * keeps the existing uuid.
 */
@Keep
data class VideoDto(
    var id: String,
    val slug: String? = null,
    val source: String? = null,
    val adContext: Map<String, String>? = mapOf(),
    val episodeNumber: String? = null,
    val title: String,
    val description: String? = null,
    val secondaryLabel: String? = null,
    val image: ImageDto? = null,
    val subImage: ImageDto? = null,
    val activationDate: String? = null,
    val expirationDate: String? = null,
    val channel: String? = null,
    val parentalRating: String? = null,
    val videoShowDto: VideoShowDto? = null,
    val referenceId: String = "",
    override val typology: TypologyEnum = TypologyEnum.VIDEO,
    var progress: Double? = 0.0,
    override var uuid: String = UUID.randomUUID().toString(),
    override val duration: Long? = 0,
    override val streamable: Boolean = true,
    override val subTypology: String?,
    val nextVideo: VideoDto? = null,
    val channelLogoUrl: String? = null,
    val vamContext: Map<String, String> = emptyMap(),
) : MediaItem, LibraryItem, DownloadItem {

    /**
     * parentAlias is declared in the body, so it is left out of equals, hashCode and copy, and it
     * starts as an empty string on every instance, copies included.
     */
    override var parentAlias: String? = ""

    override val contentId: String
        get() = this.resolveId()
    override val contentSlug: String?
        get() = this.slug
    override val downloadId: String
        get() = id

    /**
     * A null duration is reported as 0 here.
     */
    val durationMillis: Long
        get() = duration ?: 0

    override val folderName: String
        get() = MediaType.EPISODE.toString()

    /**
     * A single video downloads as a one-item list that holds itself.
     */
    override val listOfDownloadable: List<VideoDto>
        get() = listOf(this)

    // The show's artwork takes precedence over the episode's own image
    override val mediaArtwork: ImageDto?
        get() = this.videoShowDto?.image ?: this.image

    override val mediaSubTitle: String?
        get() = this.videoShowDto?.title

    override val mediaTitle: String
        get() = this.title

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.EPISODE

    override val pfuId: String
        get() = this.id

    override val mediaPerformer: String?
        get() = null

    override val externalId: String?
        get() = null

    val contextId: String?
        get() = null

    /**
     * The slug decides sharing, so a null or empty slug makes the video unsharable.
     */
    override val isSharable: Boolean
        get() = !contentSlug.isNullOrEmpty()

    override fun canInteractWithLibrary(): Boolean {
        return true
    }
}

@Keep
data class VideoSeasonDto(
    var id: String,
    val seasonNumber: Long? = null,
    val episodesLists: List<ContentListDto>,
    override val typology: TypologyEnum = TypologyEnum.VIDEO_SEASON,
) : LibraryItem {
    override var parentAlias: String? = ""

    override val contentId: String
        get() = this.resolveId()

    override val contentSlug: String
        get() = ""

    override val pfuId: String
        get() = this.id

    override val externalId: String?
        get() = null

    /**
     * A season reports null here rather than its episodes, even though it holds episodesLists.
     */
    override val listOfDownloadable: List<DownloadItem>?
        get() = null

    override val mediaType: MediaTypeEnum?
        get() = null

    override val isSharable: Boolean
        get() = false

    override fun canInteractWithLibrary(): Boolean {
        return true
    }
}
