/*
 * One search credential; its environment is internal, so only this module reads it.
 */
package com.sydarix.qub.api.configuration.model

import androidx.annotation.Keep

@Keep
data class SearchCredential(
    internal val environment: String,
    val appId: String,
    val apiKey: String,
    val searchIndex: String
)
