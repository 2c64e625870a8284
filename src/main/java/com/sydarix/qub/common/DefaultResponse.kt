/*
 * Holds a numeric code and a text message; @Keep keeps code shrinking from renaming or removing
 * it.
 */
package com.sydarix.qub.common

import androidx.annotation.Keep

@Keep
data class DefaultResponse(
    val code: Int,
    val message: String
)
