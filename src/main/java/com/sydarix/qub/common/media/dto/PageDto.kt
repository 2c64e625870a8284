/*
 * Represents a page as a LibraryItem that opts out of most library behaviour: it has no external
 * id, downloadable items or media type, is never sharable, and canInteractWithLibrary always
 * returns false. The typology defaults to PAGE. pfuId and contentSlug mirror id and slug, while
 * contentId is computed through resolveId on every read.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class PageDto(
    val id: String,
    override val typology: TypologyEnum = TypologyEnum.PAGE,
    val slug: String,
    val type: String,
    val alias: String,
    val title: String,
    val image: ImageDto?,
    val associatedContent: List<ContentListDto> = emptyList(),
) : LibraryItem {

    override val contentId: String?
        get() = resolveId()
    override val contentSlug: String
        get() = slug
    override val pfuId: String
        get() = id
    override val externalId: String?
        get() = null
    override val listOfDownloadable: List<DownloadItem>?
        get() = null
    /**
     * The only mutable member; it starts as an empty string rather than null.
     */
    override var parentAlias: String? = ""
    override val mediaType: MediaTypeEnum?
        get() = null
    override val isSharable: Boolean
        get() = false

    override fun canInteractWithLibrary(): Boolean = false
}
