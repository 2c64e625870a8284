/*
 * Playlist update body; each field is nullable and may be null.
 */
package com.sydarix.qub.common.media.dto.playlist.request

import androidx.annotation.Keep

@Keep
data class UpdatePlaylistBody(
    val title: String?,
    val description: String?,
    val initalItems: List<String>?
)
