/*
 * Lists the app names supported for an id, both defaulting to empty.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class SlugAppSchemeSupportedDto(
    val id: String = "",
    val supportedAppNames: List<String> = emptyList()
)
