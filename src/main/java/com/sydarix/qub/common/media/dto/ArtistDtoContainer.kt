/*
 * Pairs a list of artists with a total count kept apart from the list.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class ArtistDtoContainer(
    val items: List<ArtistDto>,
    val total: Int
)
