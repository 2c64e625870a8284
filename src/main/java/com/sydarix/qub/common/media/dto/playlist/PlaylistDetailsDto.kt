/*
 * Describes one playlist with its images, counts, slug and tracks, and presents it to library code
 * through the LibraryItem members. The isEditorial flag picks the media type, while library
 * interaction goes through the imported isEditorial() extension. The tracks list doubles as the
 * downloadable list.
 */
package com.sydarix.qub.common.media.dto.playlist

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.ImageDto
import com.sydarix.qub.common.media.dto.TypologyEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import app.mapper.isEditorial
import app.mapper.resolveId
import app.media.library.model.LibraryItem

@Keep
data class PlaylistDetailsDto(
  val id: String,
  val idQobuz: String,
  override val typology: TypologyEnum = TypologyEnum.MUSIC_PLAYLIST,
  val images: List<ImageDto>,
  val primaryImage: PrimaryImageDto? = null,
  val name: String,
  val description: String,
  val isPublic: Boolean? = null,
  val isEditorial: Boolean,
  val isFeatured: Boolean? = null,
  val tracksCount: Int = 0,
  val totalDuration: Long = 0,
  val slug: String,
  val tracks: List<AudioTrackDto>,
) : LibraryItem {
  /**
   * Starts as an empty string, not null, and stays writable.
   */
  override var parentAlias: String? = ""

  /**
   * The Boolean property isEditorial cannot be invoked, so this call resolves to the imported
   * extension function, not the flag.
   */
  override fun canInteractWithLibrary() = this.isEditorial()
  override val contentId: String
    get() = resolveId()
  override val contentSlug: String?
    get() = slug
  override val listOfDownloadable: List<AudioTrackDto>?
    get() = tracks
  override val mediaType: MediaTypeEnum
    get() = if (isEditorial) MediaTypeEnum.SYSTEM_PLAYLIST else MediaTypeEnum.QBZ_USER_PLAYLIST
  override val externalId: String
    get() = idQobuz
  override val pfuId: String
    get() = id

  // Shareable only when a slug is available to build the link from
  override val isSharable: Boolean get() = !contentSlug.isNullOrEmpty()
}
