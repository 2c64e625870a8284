/*
 * Plain holder for an artist biography's summary, content, source and language.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class BiographyDto(
    val summary: String?,
    val content: String?,
    val source: String?,
    val language: String?,
)
