/*
 * Wraps a plain playlist entry as a LibraryItem that offers no library actions, downloads, media
 * type, external id or sharing. Only contentId and pfuId carry data, both drawn from id.
 */
package com.sydarix.qub.common.media.dto.playlist

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import app.download.item.DownloadItem
import app.mapper.resolveId
import app.media.library.model.LibraryItem

@Keep
data class PlaylistDto(
  val id: String,
  override val typology: TypologyEnum = TypologyEnum.MUSIC_PLAYLIST,
  val type: String?,
  val title: String,
  val description: String?,
  val createdAt: String?,
) : LibraryItem {
  override var parentAlias: String? = ""

  override fun canInteractWithLibrary() = false
  override val contentId: String
    get() = resolveId()
  /**
   * Always an empty string rather than null.
   */
  override val contentSlug: String
    get() = ""
  override val listOfDownloadable: List<DownloadItem>?
    get() = null
  override val mediaType: MediaTypeEnum?
    get() = null
  override val pfuId: String
    get() = id
  override val externalId: String?
    get() = null

  override val isSharable: Boolean get() = false
}
