/*
 * Pairs a browse key with its last saved time, held as a Long.
 */
package com.sydarix.qub.common.home

import androidx.annotation.Keep

@Keep
data class BrowseState(
    val browseKey: String,
    val lastSavedTime: Long
)
