package com.sydarix.pfu.qub.music.entity

import androidx.annotation.Keep

@Keep
data class TrackEntity(
    val id: String,
    val idPfu: String,

    val name: String,
    val duration: Long,
    val artistName: String,
    val albumName: String,
    val hasParent: Boolean, // check if track is saved into Album or Playlist or not
    val containerId: String, // if track has parent then save its playlist or album id
    val trackNumber:Int?=null,
    val cdNumber:Int?=null,
    val slug:String
)
