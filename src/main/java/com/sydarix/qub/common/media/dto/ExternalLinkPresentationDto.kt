/*
 * Presentation model for a link to outside content, carrying label, description, typology, source,
 * url and an optional image, and mapped into the LibraryItem contract with slug as contentSlug, id
 * as pfuId and contentId from resolveId.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class ExternalLinkPresentationDto (
    val id: String,
    val slug: String,
    val label: String,
    val description: String,
    override val typology: TypologyEnum,
    val source: String,
    val url: String,
    val image: ImageDto? = null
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
    /**
     * It is neither shareable nor able to interact with the library, and exposes no downloads or
     * media type.
     */
    override fun canInteractWithLibrary() = false
    override val mediaType: MediaTypeEnum?
        get() = null
}
