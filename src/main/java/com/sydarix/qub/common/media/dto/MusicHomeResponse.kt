/*
 * Wraps the track container, which is a required, non-null field.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class MusicHomeResponse(
    val tracks: AudioTrackContainerDto
)
