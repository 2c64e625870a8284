/*
 * Holds optional app settings, namely links and a catch-up backtrack day count, in a data class
 * where every property defaults to null.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class AppConfig(
    val appId: String? = null,
    val helpCenterUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val storeUrl: String? = null,
    val termsOfUseUrl: String? = null,
    val facebookUrl: String? = null,
    val twitterUrl: String? = null,
    val instagramUrl: String? = null,
    val scheduleUrl: String? = null,
    val adventCalendarUrl: String? = null,
    val shareUrl: String? = null,
    val catchUpBacktrackDays: Int? = null,
)
