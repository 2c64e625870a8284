/*
 * Holds a current scheme string and a string-to-string map, both null by default.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class AppSchemesPackagesConfig(
    val currentScheme: String? = null,
    val schemesPackages: Map<String, String>? = null
)
