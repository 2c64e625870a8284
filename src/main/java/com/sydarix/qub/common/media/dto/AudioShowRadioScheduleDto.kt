/*
 * Represents one scheduled show on a radio stream as a time window in epoch milliseconds. It fills
 * the MediaDto player interface from its ContentDto fields, using fixed values where nothing
 * applies. AudioStreamDto keeps a list of these entries and takes title and artwork from the one
 * whose window contains the current time.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import java.util.UUID
import download.DownloadableItem

@Keep
data class AudioShowRadioScheduleDto(
    val startDateInMillis: Long = 0,
    val endDateInMillis: Long = 0,
    override var uuid: String = UUID.randomUUID().toString(),
    override val duration: Long? = 0,
    override val streamable: Boolean = true,
    override val subTypology: String? = "",
    override val typology: TypologyEnum = TypologyEnum.AUDIO_SHOW_RADIO_SCHEDULE
) : ContentDto(), MediaDto {
    override var parentAlias: String? = null

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.UNKNOWN
    override val mediaTitle: String
        get() = title
    override val mediaSubTitle: String?
        get() = null
    override val mediaArtwork: List<RatioImageDto>?
        get() = mainImages
    override val mediaPerformer: String
        get() = ""
    override val mediaPerformerId: String?
        get() = null
    override val externalId: String?
        get() = super.externalId
    override val listOfDownloadable: List<DownloadableItem>?
        get() = null

    override val pfuId: String
        get() = super.pfuId
    override val contextId: String?
        get() = null

    override val isPlayerNotificationSupported: Boolean
        get() = true

    override var isHiddenForRecentlyPlayed: Boolean = false

    /**
     * Equality looks only at contentId from ContentDto, so schedules with different windows or
     * uuids but the same contentId are equal; hashCode uses the same field to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AudioShowRadioScheduleDto) return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    /**
     * Only constructor fields are printed, so inherited ContentDto fields such as title are left
     * out.
     */
    override fun toString(): String {
        return "AudioShowRadioScheduleDto(startDateInMillis=$startDateInMillis, " +
                "endDateInMillis=$endDateInMillis, " +
                "uuid=$uuid, " +
                "duration=$duration, " +
                "streamable=$streamable, " +
                "subTypology=$subTypology, " +
                "typology=$typology)"
    }
}
