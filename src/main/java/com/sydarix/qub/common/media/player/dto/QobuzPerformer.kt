/*
 * Holds a performer's integer id and name as an immutable value.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep

@Keep
data class QobuzPerformer(
    val id: Int,
    val name: String,
)
