package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

/**
 * Qobuz DTO.
 * Object model representing the label that published an album.
 * @param id Qobuz ID of the label.
 * @param name The label name (e.g. Deutsche Grammophon).
 */
@Keep
data class QobuzAlbumLabel(
    val id: String?,
    val name: String,
)
