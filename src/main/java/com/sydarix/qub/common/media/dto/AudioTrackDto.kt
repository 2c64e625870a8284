/*
 * Models one music track as a single DTO that can act as a playable media item, a library entry
 * and a download item. Most interface members are getters derived from the constructor fields.
 * idQobuz feeds downloadId, externalId and the track query in contentSlug. Where an album is
 * present, it takes precedence over the track's own image and performer.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.download.item.DownloadItem
import app.media.model.MediaItem
import app.media.library.model.LibraryItem
import app.mapper.resolveId
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import java.util.UUID

@Keep
data class AudioTrackDto(
    var id: String,
    var idQobuz: String,
    override var uuid: String = UUID.randomUUID().toString(),
    val title: String? = null,
    override val typology: TypologyEnum = TypologyEnum.MUSIC_TRACK,
    val image: ImageDto? = null,
    var album: AlbumDto?= null,
    var artist: ArtistDto? = null,
    val performer: String? = null,
    override val duration: Long? = null,
    val trackIdInPlaylist: String? = "",
    val trackNumber: Int? = null,
    val audioCdDto: AudioCdDto? = null,
    override val streamable: Boolean = true,
    val albumId: String = album?.contentId ?: "",
    override val subTypology: String? = MediaTypeEnum.QBZ_SONG.value,
    val slug: String? = "",
) : MediaItem, LibraryItem, DownloadItem {

    override val mediaTitle: String?
        get() = title

    override val mediaSubTitle: String?
        get() = album?.title

    override var parentAlias: String? = ""

    override val pfuId: String
        get() = id

    override val contentId: String
        get() = resolveId()

    val contextId : String
        get() = albumId

    override val contentSlug: String?
        get() = when {
            // A missing or blank album slug yields null, which also makes isSharable false; slug
            // "x" with idQobuz "7" gives "x?track=7".
            album?.slug.isNullOrBlank() -> null
            else -> "${album?.slug}?track=${idQobuz}"
        }

    override val mediaArtwork: ImageDto?
        get() = album?.image ?: image

    override val mediaType: MediaTypeEnum?
        get() = MediaTypeEnum.QBZ_SONG

    override val mediaPerformer: String?
        get() = album?.artist?.name ?: performer

    override fun canInteractWithLibrary() = false

    override val downloadId: String
        get() = idQobuz

    override val externalId: String
        get() = idQobuz

    override val isSharable: Boolean
        get() = !contentSlug.isNullOrEmpty()

    override val folderName: String
        get() = MediaType.TRACK.toString()

    override val listOfDownloadable: List<AudioTrackDto>
        get() = listOf(this)
}
