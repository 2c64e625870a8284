/*
 * Holds a snapshot of playback: a media queue, an index into it, a duration and a position.
 */
package com.sydarix.qub.common.media.player

import androidx.annotation.Keep

import com.sydarix.qub.common.media.dto.MediaDto

@Keep
data class PlayerState(
    val queue: List<MediaDto>,
    val currentIndex: Int,
    val duration: Long,
    val position: Long
)
