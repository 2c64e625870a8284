/*
 * Wraps a list of QobuzAlbum entries together with an integer total.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

@Keep
data class ArtistAlbumContainer(
    val items: List<QobuzAlbum>,
    val total: Int
)
