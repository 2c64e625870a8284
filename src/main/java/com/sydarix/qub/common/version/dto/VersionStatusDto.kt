/*
 * Pairs an update state with a suggested version string, kept from shrinking by @Keep.
 */
package com.sydarix.qub.common.version.dto

import androidx.annotation.Keep

@Keep
data class VersionStatusDto(
    val appUpdateState: AppUpdateState,
    val suggestedVersion: String,
)
