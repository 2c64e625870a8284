/*
 * Holds one configuration record whose fields all default to null; @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class OnlineConfiguration(
    val type: String? = null,
    val configurationValues: MultiEnvironmentConfig? = null,
    val appName: String? = null,
    val platform: String? = null,
    val configAppVersion: String? = null,
    val increment: Int? = null
)
