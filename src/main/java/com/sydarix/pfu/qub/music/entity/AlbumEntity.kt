/*
 * Immutable album record holding two string identifiers plus display metadata and counts.
 */
package com.sydarix.pfu.qub.music.entity

import androidx.annotation.Keep

@Keep
data class AlbumEntity(
    val id: String,
    val idPfu: String,

    val name: String,
    val artistName: String,
    val trackCount: Int,
    val duration: Long,
    val releasedAt: String,
    val genre: String,
    val label: String,
    val slug:String
)
