/*
 * Holds three optional image strings (small, large, thumbnail) for a Qobuz item; any size may be
 * null.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class QobuzImage(
    val small: String?,
    val large: String?,
    val thumbnail: String?
)
