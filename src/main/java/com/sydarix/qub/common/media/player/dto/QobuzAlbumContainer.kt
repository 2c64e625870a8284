/*
 * Pairs a list of QobuzAlbum entries with an integer total count.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

@Keep
data class QobuzAlbumContainer(val items: List<QobuzAlbum>, val total: Int)
