/*
 * Serializable pair of a string list and an optional LibraryItem container, defaulting to empty
 * and null.
 */
package com.sydarix.qub.toolbox.music.track

import androidx.annotation.Keep
import app.media.library.model.LibraryItem
import java.io.Serializable

@Keep
data class TracksListModel(
    val list: List<String> = listOf(),
    val container: LibraryItem? = null
) : Serializable
