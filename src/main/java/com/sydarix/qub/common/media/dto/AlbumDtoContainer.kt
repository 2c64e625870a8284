/*
 * Pairs a list of albums with a total count kept apart from the list.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class AlbumDtoContainer(
    val items: List<AlbumDto>,
    val total: Int
)
