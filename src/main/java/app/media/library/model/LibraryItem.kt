package app.media.library.model

import app.download.item.DownloadItem
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

/**
 * Item returned by search and recent lookups; parentAlias is the only mutable member declared here.
 */
interface LibraryItem {
    val contentId: String?

    val pfuId: String?

    val contentSlug: String?

    val typology: TypologyEnum

    fun canInteractWithLibrary(): Boolean

    val externalId: String?

    val mediaType: MediaTypeEnum?

    val isSharable: Boolean

    val listOfDownloadable: List<DownloadItem>?

    var parentAlias: String?
}
