/*
 * A content entry with no downloadable items that refers to other content by its source, and whose
 * identity rests only on contentId.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto
import download.DownloadableItem

@Keep
data class ReferenceDto(override val source: String = ""): ContentDto() {
    override val listOfDownloadable: List<DownloadableItem>? = null

    var resolvable: Boolean = true

    override var parentAlias: String? = ""

    // References are considered equal when they point to the same content id.
    override fun equals(other: Any?): Boolean {
        if (other !is ReferenceDto) return false
        if (contentId != other.contentId) return false
        return true
    }

    override fun hashCode(): Int {
        return contentId.hashCode()
    }
}
