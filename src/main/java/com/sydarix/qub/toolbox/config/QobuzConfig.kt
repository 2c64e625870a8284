/*
 * Pairs an app secret with a URL; both fields default to null.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class QobuzConfig(
    val appSecret: String? = null,
    val url: String? = null
)
