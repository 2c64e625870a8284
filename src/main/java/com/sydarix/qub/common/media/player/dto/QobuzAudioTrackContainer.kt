package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

/**
 * Track collection DTO.
 * Container holding a collection of Qobuz tracks.
 * @param items List of tracks.
 * @param total Total number of tracks in collection.
 */
@Keep
data class QobuzAudioTrackContainer(
    val items: List<QobuzAudioTrack>,
    val total: Int,
)
