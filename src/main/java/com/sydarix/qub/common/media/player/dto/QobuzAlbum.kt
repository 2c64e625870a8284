package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class QobuzAlbum(
    val id: String,
    val title: String?,
    @Json(name = "tracks_count") val trackCount: Int?,
    val duration: Long?,
    @Json(name = "released_at") val releasedAt: String?,
    val genre: QobuzGenre?,
    val genreId: Long?,
    val image: QobuzImage?,
    val artist: QobuzArtist?,
    val tracks: QobuzAudioTrackContainer?,
    val label: QobuzAlbumLabel?,
    val description: String? = null,
    val copyright: String? = null
)
