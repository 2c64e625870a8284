/*
 * Pairs a list of audio tracks with a total count and an optional title.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class AudioTrackContainerDto(
    val items: List<AudioTrackDto>,
    val total: Int,
    val title: String? = null
)
