/*
 * Login reply; Moshi maps JSON keys login_status and user_auth_token to status and token.
 */
package com.sydarix.qub.common.media.player.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LoginResponse(
    @Json(name = "login_status") val status: String,
    @Json(name = "user_auth_token") val token: String
)
