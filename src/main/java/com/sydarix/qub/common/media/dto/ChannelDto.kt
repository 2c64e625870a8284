/*
 * Lightweight channel entry used as a LibraryItem: contentSlug and pfuId read straight from slug
 * and id, contentId comes from resolveId, and it reports no external id, downloads or media type.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class ChannelDto(
    var id: String,
    val slug: String,
    val source: String,
    val title: String,
    val imageUrl: String,
    override val typology: TypologyEnum = TypologyEnum.CHANNEL
) : LibraryItem {
    override var parentAlias: String? = ""
    override val contentId: String
        get() = resolveId()
    override val contentSlug: String
        get() = slug
    override val pfuId: String
        get() = id
    override val externalId: String?
        get() = null
    override val listOfDownloadable: List<DownloadItem>?
        get() = null
    override val isSharable get() = false
    override fun canInteractWithLibrary() = false
    override val mediaType: MediaTypeEnum?
        get() = null
}
