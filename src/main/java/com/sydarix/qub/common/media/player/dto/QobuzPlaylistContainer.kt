/*
 * Pairs a list of playlists with a separately stored integer total.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

@Keep
data class QobuzPlaylistContainer(
    val items: List<QobuzPlaylist>,
    val total: Int
)
