/*
 * Carries app review thresholds and a feedback URL, each null by default.
 */
package com.sydarix.qub.toolbox.config

import androidx.annotation.Keep

@Keep
data class AppReviewConfig(
    val maxViewedCount: Int? = null,
    val minAppOpenedCount: Int? = null,
    val feedbackUrl: String? = null,
)
