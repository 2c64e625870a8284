/*
 * Models a feed as a followable ContentDto with header and source settings, and reports itself as
 * a FEED media type whose sourceCode is feedSource. It round-trips through a map like the other
 * content types, and fromMap falls back to defaults for missing or mistyped values.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import download.DownloadableItem

@Keep
data class FeedDto(
    override val typology: TypologyEnum = TypologyEnum.FEED,
    override val followable: Boolean = true,
    val header: HeaderDto? = null,
    val headerTitle: String? = null,
    val subTypologyEnum: FeedSubTypologyEnum = FeedSubTypologyEnum.SOURCE,
    val isRegionalized: Boolean= false,
    val feedSource: String? = null,
    val hasStickyContent: Boolean? = false
) : ContentDto() {

    override val externalId: String?
        get() = id

    override var parentAlias: String? = ""

    override fun fromMap(map: Map<Any, Any?>): FeedDto {
        super.fromMap(map)
        // headerTitle and feedSource use a safe cast, so a non-string value such as 5 yields null
        // rather than "5".
        val ht = map["headerTitle"] as? String
        // A missing or null entry becomes the text "null", which valueOf rejects with
        // IllegalArgumentException, so SOURCE is used; an unknown name falls back the same way.
        val fst = try {
            FeedSubTypologyEnum.valueOf(map["subTypologyEnum"].toString())
        } catch (_: IllegalArgumentException) {
            null
        } ?: FeedSubTypologyEnum.SOURCE
        // Only real Boolean values count for both flags, so the string "true" yields false.
        val isReg = map["isRegionalized"] as? Boolean ?: false
        val source = map["feedSource"] as? String
        val sticky = map["hasStickyContent"] as? Boolean ?: false
        // header is always null here, so a header written by toMap is not restored.
        val feed = FeedDto(
            header = null,
            headerTitle = ht, subTypologyEnum = fst, isRegionalized = isReg,
            feedSource = source, hasStickyContent = sticky
        )
        return feed.withBase(this)
    }

    override fun equals(other: Any?): Boolean {
        other as? FeedDto ?: return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)
        map["header"] = header
        map["headerTitle"] = headerTitle
        map["subTypologyEnum"] = subTypologyEnum.value
        map["isRegionalized"] = isRegionalized
        map["feedSource"] = feedSource
        map["hasStickyContent"] = hasStickyContent
    }

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.FEED

    override val sourceCode: String?
        get() = this.feedSource

    override val listOfDownloadable: List<DownloadableItem>?
        get() = null
}
