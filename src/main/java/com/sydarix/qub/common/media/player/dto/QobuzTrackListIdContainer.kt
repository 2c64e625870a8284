/*
 * Carries a list of track id strings, mapped by Moshi from "tracks_id".
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class QobuzTrackListIdContainer(
    @Json(name = "tracks_id") val tracksId: List<String>
)
