/*
 * Adapts a ContentDto to LibraryItem by reading every property from the wrapped content on each
 * access, so later changes to that content show through. It offers nothing to download and always
 * allows library actions.
 */
package library

import app.download.item.DownloadItem
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.library.ContentDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

/**
 * A content of the other DTO layer as the library's item: its ids, slug, typology and media type.
 */
class ContentLibraryItem(private val content: ContentDto) : LibraryItem {
    override val contentId: String get() = content.contentId
    override val pfuId: String get() = content.pfuId
    override val contentSlug: String get() = content.contentSlug
    override val typology: TypologyEnum get() = content.typology
    override val externalId: String? get() = content.externalId
    override val mediaType: MediaTypeEnum? get() = content.mediaType
    override val isSharable: Boolean get() = content.isSharable
    override val listOfDownloadable: List<DownloadItem>? get() = null
    /**
     * A write goes straight into the wrapped content, so every other holder of that ContentDto
     * sees the new alias.
     */
    override var parentAlias: String?
        get() = content.parentAlias
        set(value) { content.parentAlias = value }

    override fun canInteractWithLibrary(): Boolean = true
}
