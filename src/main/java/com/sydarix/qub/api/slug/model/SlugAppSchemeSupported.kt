/*
 * Pairs an id with app names, and both default to empty when omitted.
 */
package com.sydarix.qub.api.slug.model

import androidx.annotation.Keep

@Keep
data class SlugAppSchemeSupported(
    val id: String = "",
    val supportedAppNames: List<String> = emptyList()
)
