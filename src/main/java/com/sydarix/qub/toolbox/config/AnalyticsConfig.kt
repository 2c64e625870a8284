/*
 * Holds optional analytics settings, each nullable and defaulting to null, while @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class AnalyticsConfig(
    val newRelicToken: String? = null,
    val url: String? = null,
    val comscorePublisherId: String? = null,
    val segmentConnectionPath: String? = null,
    val facebookAppId: String? = null,
    val brightcoveAccountId: String?=null,
    val brightcoveDomainName:String? = null
)
