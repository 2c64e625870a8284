/*
 * Groups library and progress service URLs with a version; all default to null.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class QubApiConfig(
    val libraryServiceUrl: String? = null,
    val progressServiceUrl: String? = null,
    val version: String? = null
)
