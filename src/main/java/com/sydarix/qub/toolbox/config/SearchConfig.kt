/*
 * Holds a search API key, app id and index name; all default to null.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class SearchConfig(
    val apiKey: String? = null,
    val appId: String? = null,
    val index: String? = null
)
