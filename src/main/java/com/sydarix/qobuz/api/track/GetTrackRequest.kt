/*
 * Request holding only the numeric id of one track to fetch.
 */
package com.sydarix.qobuz.api.track

import androidx.annotation.Keep

@Keep
data class GetTrackRequest(val trackId: Long)
