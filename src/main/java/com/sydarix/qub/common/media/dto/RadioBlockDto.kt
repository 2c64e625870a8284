/*
 * Audio content block holding an optional uncut recording and optional segments, typed as audio by
 * default.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import download.DownloadableItem

@Keep
data class RadioBlockDto(
    val uncutAudio: AudioDto?,
    val segments: List<AudioDto>?,
    override val typology: TypologyEnum = TypologyEnum.AUDIO
) : ContentDto() {

    /**
     * Returns an empty string when activationDate is null.
     */
    fun getDate(): String {
        return activationDate ?: ""
    }

    /**
     * Identity is contentId alone: blocks sharing a contentId are equal and hash alike even when
     * their audio differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RadioBlockDto) return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        return result
    }

    /**
     * Offers nothing for download.
     */
    override val listOfDownloadable: List<DownloadableItem>
        get() = emptyList()
}
