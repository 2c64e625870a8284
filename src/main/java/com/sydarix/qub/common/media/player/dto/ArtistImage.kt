/*
 * Nullable artist image strings, one per size, small through mega.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

@Keep
data class ArtistImage(
    val small: String?,
    val medium: String?,
    val large: String?,
    val extralarge: String?,
    val mega: String?
)
