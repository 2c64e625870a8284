/*
 * Wraps a single nullable slug; Keep stops code shrinking from removing it.
 */
package com.sydarix.qub.common.progression

import androidx.annotation.Keep

@Keep
data class VideoPresentationEntity(
    val slug: String?,
)
