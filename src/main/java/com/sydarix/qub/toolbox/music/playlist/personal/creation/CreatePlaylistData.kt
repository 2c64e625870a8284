/*
 * Data for a new playlist: title, optional description (empty by default) and item strings.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.creation

import androidx.annotation.Keep

@Keep
data class CreatePlaylistData (
    val title: String,
    val description: String = "",
    val items: List<String>
)
