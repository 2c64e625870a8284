/*
 * Playlist creation request body; description defaults to an empty string when the caller omits
 * it.
 */
package com.sydarix.qub.common.media.dto.playlist.request

import androidx.annotation.Keep

@Keep
data class CreatePlaylistBody(val playlistType: String,
                              val title: String,
                              val description: String = "",
                              val items: List<String>)
