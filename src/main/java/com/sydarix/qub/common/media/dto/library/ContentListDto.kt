/*
 * Carries one titled list of LibraryItem contents, and since it is itself a LibraryItem it can sit
 * inside another list's contents. Its overrides report it as not sharable and unable to interact
 * with the library, with no media type, downloads or externalId. pfuId returns id and contentSlug
 * returns slug.
 */
package com.sydarix.qub.common.media.dto.library

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.media.library.model.LibraryItem
import app.mapper.resolveId
import com.sydarix.qub.common.media.dto.MosaicRowsDto
import com.sydarix.qub.common.media.dto.TypologyEnum

@Keep
data class ContentListDto(
    var id: String? = "",
    val contents: List<LibraryItem>,
    val title: String,
    val contentListType: ContentListTypeEnum,
    val alias: String,
    override var parentAlias: String? = "",
    val isLazyLoad: Boolean,
    val slug: String,
    val next: String? = null,
    val mosaicRows: MosaicRowsDto? = null,
    override val typology: TypologyEnum = TypologyEnum.UNKNOWN
) : LibraryItem {
    override val isSharable: Boolean get() {
        return false
    }

    override val mediaType: MediaTypeEnum?
        get() = null

    override fun canInteractWithLibrary(): Boolean {
        return false
    }

    override val listOfDownloadable: List<DownloadItem>?
        get() = null

    /**
     * Computed on every read through resolveId rather than stored.
     */
    override val contentId: String?
        get() = resolveId()

    override val contentSlug: String?
        get() = slug

    override val pfuId: String?
        get() = id

    override val externalId: String?
        get() = null
}
