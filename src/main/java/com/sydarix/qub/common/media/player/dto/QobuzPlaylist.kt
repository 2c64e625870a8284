/*
 * Holds one playlist's id, name and description, plus three separate lists of image strings.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

@Keep
data class QobuzPlaylist(
    val id: Long,
    val name: String,
    val description: String,
    val images: List<String>,
    val images150: List<String>,
    val images300: List<String>,
)
