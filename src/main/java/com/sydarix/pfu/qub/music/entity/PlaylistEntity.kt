/*
 * Immutable playlist record with two identifiers, text fields and an editorial flag.
 */
package com.sydarix.pfu.qub.music.entity

import androidx.annotation.Keep

@Keep
data class PlaylistEntity(
    val id: String,
    val idPfu: String,

    val name: String,
    val description: String,
    val isEditorial: Boolean,
    val slug:String
)
