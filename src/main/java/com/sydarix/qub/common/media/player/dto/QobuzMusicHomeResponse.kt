package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

/**
 * Qobuz Music Home API response DTO.
 * @property tracks The tracks of the home response.
 */
@Keep
data class QobuzMusicHomeResponse(
    val tracks: QobuzAudioTrackContainer
)
