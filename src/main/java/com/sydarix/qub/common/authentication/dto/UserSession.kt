/*
 * Holds mutable, nullable session tokens and a uuid; @Keep preserves the names under shrinking.
 */
package com.sydarix.qub.common.authentication.dto

import androidx.annotation.Keep

@Keep
data class UserSession(
    var accessToken: String?,
    var refreshToken: String?,
    var idToken: String?,
    var uuid: String?
)
