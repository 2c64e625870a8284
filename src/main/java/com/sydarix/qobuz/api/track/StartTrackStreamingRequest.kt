/*
 * Start-streaming request body wrapping a list of StreamingEvent entries to report.
 */
package com.sydarix.qobuz.api.track

import androidx.annotation.Keep

@Keep
data class StartTrackStreamingRequest(
    val events: List<StreamingEvent>
)
