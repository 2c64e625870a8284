/*
 * Represents a live audio stream whose player metadata follows the wall clock. On every read,
 * title, artwork and performer scan audioShowRadioSchedules for the entry on air now, so their
 * values can change while the object stays the same. getNextRadioScheduleStartDelay gives the time
 * left, from a caller-supplied instant, until the next scheduled show starts. Equality and hashing
 * use only contentId.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import java.util.UUID
import download.DownloadableItem

@Keep
data class AudioStreamDto(
    val showName: String,
    val stationName: String,
    val broadcasterKey: String,
    val mount: String,
    val audioShowRadioSchedules: List<AudioShowRadioScheduleDto> = emptyList(),
    override var uuid: String = UUID.randomUUID().toString(),
    override val duration: Long? = 0,
    override val streamable: Boolean = true,
    override val subTypology: String? = "",
    override val typology: TypologyEnum = TypologyEnum.AUDIO_STREAM
) : ContentDto(), MediaDto {
    override var parentAlias: String? = null

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.PODCAST_EPISODE
    /**
     * Example: with a 10:00–11:00 schedule, a read at 10:30 returns that schedule's title; at
     * exactly 11:00 nothing matches, because the end is exclusive, and the stream's own title is
     * used.
     */
    override val mediaTitle: String
        get() = getCurrentRadioScheduleDto()?.mediaTitle ?: title
    override val mediaSubTitle: String?
        get() = null
    override val mediaArtwork: List<RatioImageDto>?
        get() = getCurrentRadioScheduleDto()?.mainImages ?: mainImages
    // While a scheduled show is on air, the stream's own title is shown as performer
    override val mediaPerformer: String
        get() = getCurrentRadioScheduleDto()?.let { title } ?: ""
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
     * Reads System.currentTimeMillis on each call and returns the first entry in list order whose
     * start-inclusive, end-exclusive window contains it. If windows overlap, list order decides;
     * an empty list or no match gives null.
     */
    private fun getCurrentRadioScheduleDto(): AudioShowRadioScheduleDto? {
        val currentDateInMillis = System.currentTimeMillis()
        return audioShowRadioSchedules.firstOrNull { audioShowRadioSchedule ->
            val startDate = audioShowRadioSchedule.startDateInMillis
            val endDate = audioShowRadioSchedule.endDateInMillis
            currentDateInMillis >= startDate && currentDateInMillis < endDate
        }
    }

    /**
     * Only entries starting strictly after now count, so a show starting exactly at now is
     * skipped. Example: now=1000 with starts 500, 3000 and 2000 keeps 3000 and 2000, sorts them,
     * and returns 2000-1000=1000. It returns null when no entry remains.
     */
    fun getNextRadioScheduleStartDelay(now: Long): Long? {
        return audioShowRadioSchedules
            .filter { now < it.startDateInMillis }
            .sortedWith(StartDateComparator())
            .firstOrNull()
            ?.startDateInMillis
            ?.let { it - now }
    }

    /**
     * Compares contentId only, so streams that differ in schedules or uuid are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AudioStreamDto) return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override fun toString(): String {
        return "AudioStreamDto(showName=$showName, " +
                "stationName=$stationName, " +
                "broadcasterKey=$broadcasterKey, " +
                "mount=$mount, " +
                "audioShowRadioSchedules=$audioShowRadioSchedules, " +
                "uuid=$uuid, " +
                "duration=$duration, " +
                "streamable=$streamable, " +
                "subTypology=$subTypology, " +
                "typology=$typology)"
    }
}
