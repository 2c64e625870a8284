/*
 * A season of audio episodes that passes its season number and episode lists to BaseSeasonDto and
 * marks itself as AUDIO_SEASON. Equality and hashing use contentId alone. It reports an empty
 * slug, and listOfDownloadable is null, so the season itself offers nothing to download.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentListDto
import base.BaseSeasonDto
import download.DownloadableItem

@Keep
data class AudioSeasonDto(
    override val seasonNumber: Long? = null,
    override val episodesLists: List<ContentListDto>,
    override val typology: TypologyEnum = TypologyEnum.AUDIO_SEASON,
) : BaseSeasonDto(seasonNumber, episodesLists) {

    override var parentAlias: String? = ""


    override fun equals(other: Any?): Boolean {
        return other is AudioSeasonDto && contentId == other.contentId
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override val contentSlug: String
        get() = ""

    override val listOfDownloadable: List<DownloadableItem>?
        get() = null
}
