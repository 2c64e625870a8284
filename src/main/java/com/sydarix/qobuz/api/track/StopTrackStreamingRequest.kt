/*
 * Stop-streaming request body, shaped like the start request: a list of StreamingEvent.
 */
package com.sydarix.qobuz.api.track

import androidx.annotation.Keep

@Keep
data class StopTrackStreamingRequest(
    val events: List<StreamingEvent>
)
