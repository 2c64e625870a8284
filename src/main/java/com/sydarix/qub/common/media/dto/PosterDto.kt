/*
 * Represents a poster as a LibraryItem with a fixed POSTER typology and media type, optional
 * images and text, and an optional linked LibraryItem. It offers no downloads or external id, and
 * canInteractWithLibrary always returns false.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class PosterDto(
    var id: String,
    val slug: String? = null,
    val image16x9: ImageDto? = null,
    val image2x3: ImageDto? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val cta: String? = null,
    val linkedContentDto: LibraryItem? = null,
    override val typology: TypologyEnum = TypologyEnum.POSTER,
) : LibraryItem {
    override val contentId: String?
        get() = resolveId()
    override val contentSlug: String? get() = slug
    override val pfuId: String
        get() = id
    override val externalId: String?
        get() = null
    override val listOfDownloadable: List<DownloadItem>?
        get() = null
    override var parentAlias: String? = ""
    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.POSTER

    /**
     * Sharing depends only on the slug: a slug of "abc" gives true, while a null or empty slug
     * gives false.
     */
    override val isSharable: Boolean
        get() = !(contentSlug.isNullOrEmpty())

    override fun canInteractWithLibrary(): Boolean = false
}
