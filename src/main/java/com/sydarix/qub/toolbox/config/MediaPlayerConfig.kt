/*
 * Holds optional string settings for playback, ads and casting; every field defaults to null, so
 * any of them may be missing.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class MediaPlayerConfig(
    val brightcoveAccountId: String? = null,
    val brightcoveKey: String? = null,
    val jwpKey: String? = null,
    val adsBaseUrl: String? = null,
    val castReceiverAppId: String? = null,
    val pauseAdsBaseUrl: String? = null
)
