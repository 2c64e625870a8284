/*
 * Groups one environment's settings into optional sections, each defaulting to null so any section
 * may be absent; featureFlags nests string-keyed maps down to boolean values.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class EnvironmentConfig(
    val analytics: AnalyticsConfig? = null,
    val app: AppConfig? = null,
    val connect: ConnectConfig? = null,
    val qobuz: QobuzConfig? = null,
    val qubApi: QubApiConfig? = null,
    val qubMobile: QubMobileConfig? = null,
    val search: SearchConfig? = null,
    val socket: SocketConfig? = null,
    val mediaPlayer: MediaPlayerConfig? = null,
    val logos: LogosConfig? = null,
    val featureFlags: Map<String, Map<String, Boolean>>? = null
)
