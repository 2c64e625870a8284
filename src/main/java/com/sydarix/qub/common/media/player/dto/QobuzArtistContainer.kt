package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

/**
 * Artist collection DTO.
 * Container holding a collection of artists.
 * @param items The list of artists.
 * @param total The total number of artists.
 */
@Keep
data class QobuzArtistContainer(
    val items: List<QobuzArtist>,
    val total: Int,
)
