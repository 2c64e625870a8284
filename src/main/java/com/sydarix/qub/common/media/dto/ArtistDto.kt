/*
 * Describes an artist and adapts it to LibraryItem. slug, idQobuz and id back contentSlug,
 * externalId and pfuId, and the media type is always QBZ_ARTIST. An artist exposes no downloadable
 * items and reports that it cannot interact with the library.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class ArtistDto(
    val id: String,
    val idQobuz: String,
    override val typology: TypologyEnum = TypologyEnum.MUSIC_ARTIST,
    val picture: ImageDto? = null,
    val image: ImageDto? = null,
    val name: String? = null,
    val albumCount: Int? = null,
    val biography: BiographyDto? = null,
    val slug: String,
    val associatedContent: List<ContentListDto> = emptyList()
) : LibraryItem {
    /**
     * Starts as an empty string rather than null, and is mutable so it can be set after
     * construction.
     */
    override var parentAlias: String? = ""

    override val contentSlug: String
        get() = slug

    override val externalId: String
        get() = idQobuz

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.QBZ_ARTIST

    override val pfuId: String
        get() = id

    /**
     * Recomputed by resolveId on every access, not stored.
     */
    override val contentId: String
        get() = resolveId()

    override val listOfDownloadable: List<DownloadItem>?
        get() = null

    override fun canInteractWithLibrary(): Boolean = false

    /**
     * Sharable only when slug is non-empty.
     */
    override val isSharable: Boolean get() = contentSlug.isNullOrEmpty().not()
}
