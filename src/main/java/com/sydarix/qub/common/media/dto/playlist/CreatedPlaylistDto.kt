/*
 * Carries the id, title and optional type and description of a created playlist.
 */
package com.sydarix.qub.common.media.dto.playlist

import androidx.annotation.Keep

@Keep
data class CreatedPlaylistDto(
    val id: String,
    val type: String?,
    val title: String,
    val description: String?,
)
