/*
 * Models a custom page as a ContentDto with a customId and an optional external URL, mapped to and
 * from a loosely typed map, with equality and hashing on contentId only.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import download.DownloadableItem

@Keep
data class CustomPageDto(
    val customId: String? = null,
    override val typology: TypologyEnum = TypologyEnum.CUSTOM_PAGE,
    val externalUrl: String? = null,
) : ContentDto() {

    override var parentAlias: String? = ""

    override val externalId: String
        get() = id


    override fun fromMap(map: Map<Any, Any?>): CustomPageDto {
        super.fromMap(map)
        // customId is rebuilt with toString, so a numeric id 42 in the map comes back as the
        // string "42".
        val cp = CustomPageDto(
            customId = map["customId"]?.toString(),
            externalUrl = map["externalUrl"]?.toString()
        )
        return cp.withBase(this)
    }

    /**
     * Only contentId is compared, so a set of these pages keeps one entry per contentId whatever
     * their customId.
     */
    override fun equals(other: Any?): Boolean {
        other as? CustomPageDto ?: return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)
        map["customId"] = customId
        map["externalUrl"] = externalUrl
    }

    override fun getListOfDownloadable(): List<DownloadableItem>? = null
}
