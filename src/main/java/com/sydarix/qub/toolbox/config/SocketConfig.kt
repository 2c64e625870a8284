/*
 * Holds a socket URL, token path and app channel, all nullable with null defaults.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class SocketConfig(
    val url: String? = null,
    val tokenPath: String? = null,
    val appChannel: String? = null
)
