/*
 * An audio show that holds optional seasons and advertisement lists and passes them up to
 * BaseMediaDto. It reports itself as a podcast with no channel logo, no parental rating and no
 * downloadable items. Equality and hashing use contentId only. fromMap builds a new instance and
 * takes seasons and advertisement only when the map already holds ContentListDto objects; it then
 * applies withBase(this). toMap adds only seasons after the base fields.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import base.BaseMediaDto
import download.DownloadableItem

@Keep
data class AudioShowDto(
    override val seasons: ContentListDto? = null,
    override val typology: TypologyEnum = TypologyEnum.AUDIO_SHOW,
    override val advertisement: ContentListDto? = null
) : BaseMediaDto(seasons = seasons, advertisement = advertisement) {


    override val channelLogoUrl: String?
        get() = null

    override val parentalRating: String?
        get() = null

    override var parentAlias: String? = ""

    override fun equals(other: Any?): Boolean {
        return other is AudioShowDto && contentId == other.contentId
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override val externalId: String?
        get() = super<BaseMediaDto>.externalId

    override val listOfDownloadable: List<DownloadableItem>?
        get() = null

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.PODCAST

    override fun fromMap(map: Map<Any, Any?>): AudioShowDto {
        return super.fromMap(map).let {
            AudioShowDto(
                seasons = map["seasons"] as? ContentListDto,
                advertisement = map["advertisement"] as? ContentListDto
            ).withBase(this) as AudioShowDto
        }
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        super<BaseMediaDto>.toMap(map)
        map["seasons"] = seasons
    }
}
