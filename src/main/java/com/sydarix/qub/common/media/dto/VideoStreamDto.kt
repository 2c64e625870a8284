/*
 * Describes a video stream for both the library (LibraryItem) and playback (MediaItem), with
 * defaults that let it be built from partial data. Library identity comes from id, slug and
 * resolveId(), while every media display property and mediaType return null, so callers get no
 * artwork, titles or performer from this type.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import app.media.model.MediaItem
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import java.util.UUID

/**
 * Each instance gets a fresh random uuid unless one is passed, and because uuid is a constructor
 * property, two otherwise equal instances compare unequal; subTypology defaults to the typology's
 * name, so the default typology gives "VIDEO_STREAM".
 */
@Keep
data class VideoStreamDto(
    val id: String = "",
    val slug: String = "",
    val source: String = "",
    override val typology: TypologyEnum = TypologyEnum.VIDEO_STREAM,
    val activationDate: String = "",
    val expirationDate: String = "",
    val title: String = "",
    val channel: String? = null,
    val associatedEntities: List<Any> = emptyList(),
    val referenceId: String = "",
    val image: ImageDto?,
    override var uuid: String = UUID.randomUUID().toString(),
    override val duration: Long? = 0,
    override val streamable: Boolean = true,
    override val subTypology: String? = typology.name,
    val channelLogoUrl: String? = null,
    val vamContext: Map<String, String> = emptyMap(),
) : LibraryItem, MediaItem {

    override var parentAlias: String? = ""
    val contextId: String?
        get() = null
    override val contentId: String?
        get() = resolveId()
    override val contentSlug: String?
        get() = slug

    override val pfuId: String
        get() = id

    override val externalId: String?
        get() = null

    override val listOfDownloadable: List<DownloadItem>?
        get() = null

    override val mediaArtwork: ImageDto? get() = null
    override val mediaPerformer: String? get() = null
    override val mediaSubTitle: String? get() = null
    override val mediaTitle: String? get() = null
    override val mediaType: MediaTypeEnum? get() = null
    override val isSharable: Boolean get() = false

    override fun canInteractWithLibrary(): Boolean = true
}
