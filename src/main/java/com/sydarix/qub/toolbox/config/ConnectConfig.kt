/*
 * Holds optional connection settings: endpoints, callbacks, client and guest credentials, host,
 * theme, query parameter names and an offline disconnection delay in days. Each property is
 * nullable and defaults to null, so any subset can be supplied.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class ConnectConfig(
    val authEndpoint: String? = null,
    val callback: String? = null,
    val clientId: String? = null,
    val clientSecret: String? = null,
    val disconnectCallback: String? = null,
    val disconnectEndpoint: String? = null,
    val guestClientId: String? = null,
    val guestClientSecret: String? = null,
    val guestTokenUrl: String? = null,
    val tokenEndpoint: String? = null,
    val url: String? = null,
    val registerEndpoint: String? = null,
    val theme: String? = null,
    val host: String? = null,
    val nativeWebviewQueryParam: String? = null,
    val logoutQueryParam: String? = null,
    val offlineDisconnectionDelayDays: Int? = null,
)
