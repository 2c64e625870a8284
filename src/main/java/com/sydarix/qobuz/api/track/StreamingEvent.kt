package com.sydarix.qobuz.api.track

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A playback event sent with the start and stop streaming requests.
 */
@Keep
data class StreamingEvent(
    val date: Long,
    @Json(name = "device_id") val deviceId: String? = null,
    val duration: Long,
    @Json(name = "credential_id") val credentialId: String? = null,
    @Json(name = "format_id") val formatId: Int,
    val intent: String,
    val local: Boolean? = null,
    val online: Boolean? = null,
    val purchase: Boolean,
    val sample: Boolean,
    @Json(name = "track_id") val trackId: String,
    @Json(name = "user_id") val userId: String? = null
)
