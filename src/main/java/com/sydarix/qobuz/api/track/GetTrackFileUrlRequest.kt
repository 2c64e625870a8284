/*
 * Request for a track's file URL; only trackId is required, and sample defaults to false.
 */
package com.sydarix.qobuz.api.track

import androidx.annotation.Keep

@Keep
data class GetTrackFileUrlRequest(
    val trackId: Long,
    val format: Int? = null,
    val intent: String? = null,
    val sample: Boolean? = false
)
