/*
 * Models a contest as a ContentDto with a strap line and an external URL, converted to and from a
 * map the same way as the other content types, with identity on contentId.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import download.DownloadableItem

@Keep
data class ContestDto(
    val strapLine: String? = null,
    val externalUrl: String? = null,
    override val typology: TypologyEnum = TypologyEnum.CONTEST,
) : ContentDto() {

    override var parentAlias: String? = ""

    override val externalId: String
        get() = id

    /**
     * Non-null map values become strings through toString, and missing keys give null; typology is
     * not read, so the new instance starts with the default CONTEST.
     */
    override fun fromMap(map: Map<Any, Any?>): ContestDto {
        super.fromMap(map)
        val cp = ContestDto(
            strapLine = map["strapLine"]?.toString(),
            externalUrl = map["externalUrl"]?.toString()
        )
        return cp.withBase(this)
    }

    override fun equals(other: Any?): Boolean {
        other as? ContestDto ?: return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)
        map["strapLine"] = strapLine
        map["externalUrl"] = externalUrl
    }

    override fun getListOfDownloadable(): List<DownloadableItem>? = null
}
