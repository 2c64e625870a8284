/*
 * Describes a video show as a data holder that plugs into the library through LibraryItem, mapping
 * its constructor fields onto the interface's properties. Most overrides are computed getters, so
 * they follow the fields, while parentAlias is separately mutable state alongside the mutable id.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class VideoShowDto(
    var id: String,
    val slug: String? = null,
    val source: String? = null,
    val title: String = "",
    val secondaryLabel: String? = null,
    val image: ImageDto? = null,
    val subImage: ImageDto? = null,
    val channel: String? = null,
    val parentalRating: String? = null,
    val description: String? = null,
    override val typology: TypologyEnum = TypologyEnum.VIDEO_SHOW,
    val seasons: ContentListDto? = null,
    val associatedContent: List<ContentListDto> = emptyList(),
    val channelLogoUrl: String? = null,
) : LibraryItem {
    /**
     * Starts as an empty string rather than null and can be reassigned after construction.
     */
    override var parentAlias: String? = ""

    override val contentId: String?
        get() = resolveId()

    override val contentSlug: String?
        get() = slug

    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.SHOW

    override val pfuId: String?
        get() = id

    /**
     * True only when slug is neither null nor empty, so a slug of "" gives false.
     */
    override val isSharable: Boolean
        get() = !contentSlug.isNullOrEmpty()

    override val externalId: String?
        get() = null

    override val listOfDownloadable: List<DownloadItem>?
        get() = null

    override fun canInteractWithLibrary(): Boolean = true
}
