/*
 * Search configuration holding a version string and its list of search credentials.
 */
package com.sydarix.qub.api.configuration.model

import androidx.annotation.Keep

@Keep
data class SearchConfiguration(
    val version: String,
    val credentials: List<SearchCredential>
)
