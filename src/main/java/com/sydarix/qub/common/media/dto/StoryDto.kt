/*
 * Holds one story as an immutable data record and exposes it to the library layer through
 * LibraryItem. The library identity fields are read straight from stored fields: contentSlug comes
 * from slug, pfuId from id and externalId from idQobuz, while contentId is computed by the
 * resolveId extension. The item always reports the article media type, has no download list and
 * refuses library interaction.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class StoryDto(
    val type: String? = null,
    val id: String,
    val idQobuz: String? = null,
    val content: String? = null,
    override val typology: TypologyEnum = TypologyEnum.STORY,
    val slug: String = "",
    val source: String? = null,
    val state: String? = null,
    val mainPhoto: ImageDto? = null,
    val secondaryPhoto: ImageDto? = null,
    val authoringInfo: String? = null,
    val authors: List<String>? = null,
    val smallHeadline: String? = null,
    val headline: String? = null,
    val lead: String? = null,
    val strapline: String? = null,
    val subHeadline: String? = null,
    val webBodyContent: String? = null,
    val mobileBodyContent: String? = null,
    val publicationDateMilliSec: Long? = null,
    val publicationDate: String? = null,
    val lastUpdateDate: String? = null,
    val categories: Map<String, List<String>>? = null,
) : LibraryItem {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString, and a copy starts again at the empty string.
     */
    override var parentAlias: String? = ""

    /**
     * The feed of the story's source, named by its source code; null when the story has none.
     */
    val sourceReference: SourceReferenceDto?
        get() = source?.takeIf { it.isNotEmpty() }?.let { SourceReferenceDto(name = it, code = it, typology = TypologyEnum.FEED, slug = it) }
    /**
     * Since slug defaults to the empty string, a story built without a slug is not sharable.
     */
    override val isSharable: Boolean
        get() = !contentSlug.isNullOrEmpty()

    override fun canInteractWithLibrary(): Boolean = false

    override val contentId: String
        get() = resolveId()

    override val contentSlug: String
        get() = slug

    override val pfuId: String
        get() = id

    override val externalId: String?
        get() = idQobuz

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.ARTICLE
    /**
     * Gives null rather than an empty list.
     */
    override val listOfDownloadable: List<DownloadItem>?
        get() = null
}
