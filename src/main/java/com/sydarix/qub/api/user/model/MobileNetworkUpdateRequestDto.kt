/*
 * Carries a mobile network's country code, network code and name, all of them required.
 */
package com.sydarix.qub.api.user.model

import androidx.annotation.Keep

@Keep
data class MobileNetworkUpdateRequestDto(
    val mobileCountryCode: String,
    val mobileNetworkCode: String,
    val mobileNetworkName: String
)
