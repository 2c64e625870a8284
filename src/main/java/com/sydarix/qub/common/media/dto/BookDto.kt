/*
 * Models a book as a ContentDto that reads from and writes to a loosely typed map: fromMap builds
 * a fresh instance from the book keys and joins it with the receiver through withBase, and
 * identity rests on contentId alone.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import download.DownloadableItem

@Keep
data class BookDto(
    val price: String? = null,
    val author: String? = null,
    val url: String? = null,
    override val typology: TypologyEnum = TypologyEnum.BOOK_VARIANT,
) : ContentDto() {

    override var parentAlias: String? = ""

    override val externalId: String?
        get() = id

    override fun fromMap(map: Map<Any, Any?>): BookDto {
        super.fromMap(map)
        val bd = BookDto(
            price = map["price"]?.toString(),
            author = map["author"]?.toString(),
            url = map["url"]?.toString(),
        )
        return bd.withBase(this)
    }

    /**
     * Replaces the data class equality, so two books sharing a contentId are equal even if price
     * or url differ; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        other as? BookDto ?: return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }

    override fun toMap(map: MutableMap<Any, Any?>) {
        super.toMap(map)
        map["price"] = price
        map["author"] = author
        map["url"] = url
    }

    override fun getListOfDownloadable(): List<DownloadableItem>? = null
}
