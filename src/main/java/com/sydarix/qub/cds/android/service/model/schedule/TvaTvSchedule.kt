/*
 * Pairs a channel identifier string with that channel's list of schedule entries.
 */
package com.sydarix.qub.cds.android.service.model.schedule

import androidx.annotation.Keep

@Keep
internal data class TvaTvSchedule(
    val tvChannel: String,
    val items: List<TvaTvScheduleEntry>
)
