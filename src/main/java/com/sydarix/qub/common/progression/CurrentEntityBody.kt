/*
 * Pairs an optional label with a required VideoPresentationEntity; only label may be null.
 */
package com.sydarix.qub.common.progression

import androidx.annotation.Keep

@Keep
data class CurrentEntityBody(
    val label: String?,
    val video: VideoPresentationEntity,
)
