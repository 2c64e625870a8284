/*
 * Channel detail payload exposed to the library layer. It carries text, an optional video stream,
 * header and footer images and associated content lists. It meets the LibraryItem contract with
 * slug as contentSlug, id as pfuId and a resolveId result as contentId, with a null external id,
 * downloads and media type.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.ContentListDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class ChannelDetailsDto (
    val id: String = "",
    val slug: String = "",
    val source: String = "",
    override val typology: TypologyEnum = TypologyEnum.CHANNEL,
    val title: String = "",
    val description: String = "",
    val videoStream: VideoStreamDto?,
    val headerImageUrl: String = "",
    val footerImageUrl: String = "",
    val associatedEntities: List<ContentListDto>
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
     * Library interaction is enabled here, unlike in the list-level ChannelDto.
     */
    override fun canInteractWithLibrary() = true
    override val mediaType: MediaTypeEnum?
        get() = null
}
