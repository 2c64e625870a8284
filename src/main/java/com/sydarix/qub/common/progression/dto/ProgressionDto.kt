package com.sydarix.qub.common.progression.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.media.library.model.LibraryItem
import app.shared.core.resolveId
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class ProgressionDto(
    private val id: String,
    val progress: Double?,
    override val typology: TypologyEnum = TypologyEnum.UNKNOWN
) : LibraryItem {
    /**
     * Starts as an empty string, not null, so getParentAlias returns "" until setParentAlias is
     * called.
     */
    private var parentAlias: String? = ""

    /**
     * The content id comes from resolveId, while getPfuId returns the raw id.
     */
    override fun getContentId(): String {
        return resolveId(this)
    }

    override fun getContentSlug(): String? {
        return null
    }

    override fun getExternalId(): String? {
        return null
    }

    override fun getMediaType(): MediaTypeEnum? {
        return null
    }

    override fun getPfuId(): String {
        return id
    }

    override fun canInteractWithLibrary(): Boolean {
        return false
    }

    override fun isSharable(): Boolean {
        return false
    }

    fun getParentAlias(): String? {
        return parentAlias
    }

    override fun setParentAlias(aliasId: String?) {
        parentAlias = aliasId
    }

    override fun getListOfDownloadable(): List<DownloadItem>? =
        null
}
