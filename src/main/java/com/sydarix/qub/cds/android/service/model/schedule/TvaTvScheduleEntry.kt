/*
 * Describes one scheduled airing: start and end as strings, a web-live flag, and optional episode
 * and series details with images.
 */
package com.sydarix.qub.cds.android.service.model.schedule

import androidx.annotation.Keep
import com.sydarix.pfu.content_delivery_service.v1.model.Image

@Keep
internal data class TvaTvScheduleEntry(
    val webLive: Boolean,
    val dateStart: String,
    val dateEnd: String,
    val episodeTitle: String?,
    val serieTitle: String?,
    val seriesSlug: String?,
    val seriesImage: Image?,
    val seriesSourceLogo: Image?,
)
