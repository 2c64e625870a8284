/*
 * Holds advertising settings, every field nullable with a null default so a partial config still
 * builds.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class AdConfig(
    val unitNames: Map<String, String>? = null,
    val videoAdBaseUrl: String? = null,
    val radioBaseUrlParam: String? = null,
    val interstitialAdEnabled: Boolean? = null,
    val interstitialAdUnitId: String? = null,
    val interstitialAdFormatId: String? = null,
    val interstitialAdDailyLimit: Int? = null,
    val interstitialAdDisplayTimeInMs: Int? = null,
    val interstitialAdTimeoutInMs: Int? = null,
)
