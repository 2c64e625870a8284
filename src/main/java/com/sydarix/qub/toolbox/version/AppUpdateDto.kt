package com.sydarix.qub.toolbox.version

import androidx.annotation.Keep

/**
 * Dto describe to verify the latest version updates
 */
@Keep
data class AppUpdateDto(
    val storeUrl: String,
    val isForceUpdate: Boolean,
    val suggestedVersion: String
)
