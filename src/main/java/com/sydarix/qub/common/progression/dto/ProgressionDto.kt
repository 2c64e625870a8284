/*
 * A library item that carries only an id and an optional progress value. The id is returned as
 * pfuId, while contentId is produced by calling resolveId on each read. Slug, external id, media
 * type and downloads are all null, and sharing and library interaction are both reported as false.
 */
package com.sydarix.qub.common.progression.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.media.library.model.LibraryItem
import app.mapper.resolveId
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class ProgressionDto(
    private val id: String,
    val progress: Double?,
    override val typology: TypologyEnum = TypologyEnum.UNKNOWN
) : LibraryItem {
    /**
     * Mutable, and starts as an empty string rather than null.
     */
    override var parentAlias: String? = ""

    override val contentId: String get() {
        return resolveId()
    }

    override val contentSlug: String? get() {
        return null
    }

    override val externalId: String? get() {
        return null
    }

    override val mediaType: MediaTypeEnum? get() {
        return null
    }

    override val pfuId: String get() {
        return id
    }

    override fun canInteractWithLibrary(): Boolean {
        return false
    }

    override val isSharable: Boolean get() {
        return false
    }

    override val listOfDownloadable: List<DownloadItem>? get() =
        null
}
