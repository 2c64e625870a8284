/*
 * Holds one optional string-to-string map, which is null when it is not supplied.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class LogosConfig(
    val iconsMap: Map<String, String>? = null
)
