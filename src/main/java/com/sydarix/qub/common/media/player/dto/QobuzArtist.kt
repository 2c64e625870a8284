package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Qobuz artist DTO.
 * @property id Qobuz artist ID.
 * @property name Artist name.
 */
@Keep
data class QobuzArtist(
    val id: Long,
    val name: String? = null,
    @Json(name = "albums_count") val albumsCount: Int? = null,
    val picture: String? = null,
    val image: ArtistImage?,

    val biography: Biography?,
    val albums: ArtistAlbumContainer?,
)
