/*
 * Describes a video-parent item and converts it to and from a loosely typed map. Shared fields go
 * to BaseMediaDto's constructor, while channel, subTypology, mainVideo and externalUrl stay in
 * this class. toMap writes the base keys first and then these four, and fromMap builds a new
 * instance from the same keys. Media type is derived from subTypology on each read, and hashing
 * and equality rest only on contentId.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import base.BaseMediaDto
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import download.DownloadableItem
import mapper.MediaTypeMapper

@Keep
data class VideoParentDto(
    val channel: String? = null,
    override val genres: List<String>? = null,
    override val castDetailsDto: CastDetailsDto? = null,
    override val parentalRating: String? = null,
    override val seasons: ContentListDto? = null,
    override val channelLogoUrl: String? = null,
    override val duration: Long? = null,
    override val releaseYear: String? = null,
    override val showCaseImage: List<RatioImageDto>? = null,
    override val relatedContents: ContentListDto? = null,
    override val advertisement: ContentListDto? = null,
    val subTypology: VideoParentSubTypologyEnum = VideoParentSubTypologyEnum.UNKNOWN,
    val mainVideo: VideoDto? = null,
    val externalUrl: String? = null
) : BaseMediaDto(
    seasons = seasons,
    parentalRating = parentalRating,
    channelLogoUrl = channelLogoUrl,
    genres = genres,
    castDetailsDto = castDetailsDto,
    duration = duration,
    releaseYear = releaseYear,
    showCaseImage = showCaseImage,
    relatedContents = relatedContents,
    advertisement = advertisement
) {
    override var parentAlias: String? = ""
    override val typology: TypologyEnum = TypologyEnum.VIDEO_PARENT

    /**
     * Recomputed on every access, so it always follows subTypology; UNKNOWN is also handed to the
     * mapper.
     */
    override val mediaType: MediaTypeEnum
        get() = MediaTypeMapper.toMediaType(subTypology)

    override val pfuId: String
        get() = id

    /**
     * No downloads are ever listed for this type, and callers get null rather than an empty list.
     */
    override val listOfDownloadable: List<DownloadableItem>?
        get() = null

    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)

        map["channel"] = channel
        // Stored as the string value, which equals the entry name, so fromMap can parse it back
        // with enumValueOf.
        map["subTypology"] = subTypology.value
        map["mainVideo"] = mainVideo
        map["externalUrl"] = externalUrl
    }

    override fun fromMap(map: Map<Any, Any?>): VideoParentDto {
        super.fromMap(map)

        return VideoParentDto(
            channel = map["channel"]?.toString(),
            parentalRating = map["parentalRating"]?.toString(),
            seasons = map["seasons"] as? ContentListDto,
            channelLogoUrl = map["channelLogoUrl"]?.toString(),
            subTypology = try {
                // Matching is case-sensitive: "MOVIE" gives MOVIE, but "movie" throws. A missing
                // key turns into the string "null", which also throws, so both cases end as
                // UNKNOWN.
                enumValueOf<VideoParentSubTypologyEnum>(map["subTypology"].toString())
            } catch (ex: IllegalArgumentException) {
                null
            } ?: VideoParentSubTypologyEnum.UNKNOWN,
            showCaseImage = map["showCaseImage"] as? List<RatioImageDto>,
            mainVideo = map["mainVideo"] as? VideoDto,
            genres = map["genres"] as? List<String>,
            duration = map["duration"] as? Long,
            releaseYear = map["releaseYear"]?.toString(),
            castDetailsDto = map["castDetailsDto"] as? CastDetailsDto,
            relatedContents = map["relatedContents"] as? ContentListDto,
            externalUrl = map["externalUrl"]?.toString(),
            advertisement = map["advertisement"] as? ContentListDto
        ).withBase(this)
    }

    /**
     * Lists only the constructor properties and leaves out state held only by the base class.
     */
    override fun toString(): String {
        return "VideoParentDto(channel=$channel, genres=$genres, castDetailsDto=$castDetailsDto, parentalRating=$parentalRating, seasons=$seasons, channelLogoUrl=$channelLogoUrl, duration=$duration, releaseYear=$releaseYear, showCaseImage=$showCaseImage, relatedContents=$relatedContents, advertisement=$advertisement, subTypology=$subTypology, mainVideo=$mainVideo, externalUrl=$externalUrl)"
    }

    /**
     * Uses contentId alone so that it agrees with equals, and hashed sets keep one entry per
     * content id.
     */
    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    /**
     * Equality rests only on contentId and replaces the data-class version. Two instances
     * with the same content id are equal even if every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is VideoParentDto) {
            return false
        }
        return this.contentId == other.contentId
    }
}
