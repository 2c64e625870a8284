/*
 * Describes one audio episode that serves as library content, a playable media entry and its own
 * downloadable item all at once. Its media and download properties are fixed values or are read
 * from ContentDto fields and the constructor, such as title, mainImages, id and fileUrl. toMap and
 * fromMap move the fields through a keyed map, so both must use the same keys. Equality and
 * hashing rest on contentId alone.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.common.recommendations.RecommendationTypeEnum
import download.DownloadableItem
import java.util.Date
import java.util.UUID

@Keep
data class AudioDto(
    val showName: String = "",
    val fileUrl: String = "",
    override var uuid: String = UUID.randomUUID().toString(),
    override val duration: Long? = 0,
    override val streamable: Boolean = true,
    override val subTypology: String? = "",
    override val typology: TypologyEnum = TypologyEnum.AUDIO,
    override val createdLocalAt: Date? = null
) : ContentDto(), MediaDto, DownloadableItem {
    override var parentAlias: String? = null
    override var isHiddenForRecentlyPlayed: Boolean = false

    override val contextId: String?
        get() = null

    override fun canBePersisted(): Boolean {
        return true
    }

    /**
     * A data-class copy keeps the constructor fields. withBase(this) is then applied and a new
     * random uuid is set, so the result still equals this item through contentId.
     */
    fun getCopyNewUuid(): MediaDto? {
        return (copy().withBase(this) as AudioDto).apply { uuid = UUID.randomUUID().toString() }
    }

    /**
     * Items that share a contentId are equal even when their uuid or fileUrl differ, so sets and
     * maps keep only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return other is AudioDto && contentId == other.contentId
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    val date: String
        get() = activationDate ?: ""

    override val downloadContainerId: String
        get() = "-1"

    override val downloadId: String
        get() = id

    override val downloadUrl: String
        get() = fileUrl

    override val externalId: String?
        get() = super<ContentDto>.externalId


    val folderName: String
        get() = MediaType.AUDIO.toString()

    /**
     * A one-element list, so downloading this item covers only the item itself.
     */
    override val listOfDownloadable: List<DownloadableItem>
        get() = listOf(this)

    override val mediaArtwork: List<RatioImageDto>?
        get() = mainImages

    override val mediaPerformer: String
        get() = showName

    override val mediaPerformerId: String?
        get() = null

    override val mediaSubTitle: String?
        get() = null

    override val mediaTitle: String
        get() = title

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.PODCAST_EPISODE

    override val mediaTypeForDownload: String
        get() = "AUDIO"

    override val pfuId: String
        get() = super<ContentDto>.pfuId

    override val recommendationType: RecommendationTypeEnum?
        get() = super<MediaDto>.recommendationType

    override val isPlayerNotificationSupported: Boolean
        get() = true

    /**
     * The map supplies this class's own fields, with defaults. A missing uuid gets a fresh random
     * one, and streamable defaults to true. duration is kept only when it is stored as a Long, so
     * an Int value becomes null. Typology is never read and stays AUDIO.
     */
    override fun fromMap(map: Map<Any, Any?>): AudioDto? {
        return super<ContentDto>.fromMap(map).let {
            AudioDto(
                showName = map["showName"]?.toString() ?: "",
                fileUrl = map["fileUrl"]?.toString() ?: "",
                uuid = map["uuid"]?.toString() ?: UUID.randomUUID().toString(),
                duration = map["duration"] as? Long,
                streamable = map["streamable"] as? Boolean ?: true,
                subTypology = map["subTypology"]?.toString(),
                createdLocalAt = map["createdLocalAt"] as? Date
            ).withBase(this) as AudioDto
        }
    }

    /**
     * Writes the base fields first and then every key that fromMap reads; typology is not written.
     */
    override fun toMap(map: MutableMap<Any, Any?>) {
        super<ContentDto>.toMap(map)
        map["showName"] = showName
        map["fileUrl"] = fileUrl
        map["uuid"] = uuid
        map["duration"] = duration
        map["streamable"] = streamable
        map["subTypology"] = subTypology
        map["createdLocalAt"] = createdLocalAt
    }
}
