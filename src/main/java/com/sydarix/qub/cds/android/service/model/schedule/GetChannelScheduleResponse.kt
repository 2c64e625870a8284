/*
 * Models a schedule response whose JSON key items holds a required, non-null list of channel
 * schedules.
 */
package com.sydarix.qub.cds.android.service.model.schedule

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class GetChannelScheduleResponse(
    @Json(name = "items")
    val items: List<TvaTvSchedule>
)
