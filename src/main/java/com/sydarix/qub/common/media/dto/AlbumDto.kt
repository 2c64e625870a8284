/*
 * Describes an album decoded with Moshi, with two JSON keys renamed, and exposes it as a library
 * item. Its identifiers map to id, idQobuz and slug. Its content id comes from the imported
 * resolveId function, and its downloadable entries are the album's tracks, so a JSON null for
 * tracks leaves nothing to download.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import app.mapper.resolveId
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.squareup.moshi.Json

@Keep
data class AlbumDto(
    val id: String,
    val idQobuz: String,
    override val typology: TypologyEnum = TypologyEnum.MUSIC_ALBUM,
    val image: ImageDto? = null,
    val title: String? = "",
    @Json(name = "tracks_count") val trackCount: Int? = 0,
    val duration: Long? = 0,
    @Json(name = "releaseDate") val releasedAt: String? = "",
    val genre: String? = "",
    val genreId: Long? = null,
    val artist: ArtistDto? = null,
    val tracks: List<AudioTrackDto>? = emptyList(),
    val label: AlbumLabelDto? = null,
    val detailsDescription: DetailsDescriptionDto? = null,
    val source: String = "",
    val slug: String,
    val streamable: Boolean = false,
) : LibraryItem {
    override var parentAlias: String? = ""

    override val pfuId: String
        get() = id
    override val externalId: String
        get() = idQobuz
    override val contentId: String
        get() = resolveId()
    override val contentSlug: String
        get() = slug
    /**
     * Because slug is non-null, this is true whenever the slug is not empty.
     */
    override val isSharable: Boolean
        get() = !contentSlug.isNullOrEmpty()
    override val mediaType: MediaTypeEnum
        get() = MediaTypeEnum.QBZ_ALBUM
    override val listOfDownloadable: List<AudioTrackDto>?
        get() = tracks
    override fun canInteractWithLibrary(): Boolean = true
}
