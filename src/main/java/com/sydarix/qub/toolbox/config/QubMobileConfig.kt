/*
 * Holds a version and a URL, both nullable and defaulting to null.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class QubMobileConfig(
    val version: String? = null,
    val url: String? = null
)
