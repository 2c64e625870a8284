/*
 * Holds a CD number that defaults to 1 when omitted but may be null.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class AudioCdDto(
    val cdNumber: Int? = 1,
)
