/*
 * Presents a named link entry through the LibraryItem interface so it can sit among library
 * content.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class LinkPresentationDto(
    val name : String,
    val slug : String,
    val label : String,
    override val typology: TypologyEnum
) : LibraryItem {
    /**
     * The id comes from the resolveId extension, not from a stored field.
     */
    override val contentId: String
        get() = resolveId()

    override val contentSlug: String
        get() = slug

    override val pfuId: String
        get() = name

    override val externalId: String?
        get() = null

    override val listOfDownloadable: List<DownloadItem>?
        get() = null

    /**
     * Unlike the other members, parentAlias is mutable and starts as an empty string rather than
     * null.
     */
    override var parentAlias: String? = ""

    override val mediaType: MediaTypeEnum?
        get() = null

    /**
     * Library interaction and sharing are both switched off for these entries.
     */
    override fun canInteractWithLibrary(): Boolean = false

    override val isSharable: Boolean
        get() = false
}
