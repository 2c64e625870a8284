/*
 * Holds the response that gives a track's file URL. Moshi's @Json annotations map snake_case keys
 * such as track_id and format_id onto the Kotlin fields.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class GetTrackFileUrlResponse(
    @Json(name = "track_id")
    val id: Long,
    val duration: Int,
    val url: String?,
    @Json(name = "format_id")
    val formatId: Int,
    @Json(name = "mime_type")
    val mimeType: String,
    @Json(name = "sample")
    val sample: Boolean? = false,
    @Json(name = "sampling_rate")
    val samplingRate: Float,
    @Json(name = "bit_depth")
    val bitDepth: Float
)
