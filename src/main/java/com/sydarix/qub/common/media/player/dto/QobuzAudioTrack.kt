package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Qobuz track DTO.
 * Object model representing an audio track.
 * @param id The track id on Qobuz.
 * @param title The track title.
 * @param duration The duration of the track.
 * @param performer The performer on this track.
 * @param trackNumber The track number in its album.
 * @param cdNumber The disc number of this track.
 */
@Keep
data class QobuzAudioTrack(
    val id: Long,
    val title: String,
    val album: QobuzAlbum?,
    val duration: Long?,

    val performer: QobuzPerformer?,

    @Json(name="track_number") val trackNumber: Int?,
    @Json(name="media_number") val cdNumber: Int = 1,
    val streamable: Boolean = true,
)
