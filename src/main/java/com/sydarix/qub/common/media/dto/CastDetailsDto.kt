/*
 * Holds a director and an optional list of cast member names.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class CastDetailsDto(
    val director: String? = null,
    val castMembers: List<String>? = null,
)
