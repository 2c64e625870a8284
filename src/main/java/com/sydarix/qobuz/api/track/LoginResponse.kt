/*
 * Login result whose Moshi mapping reads the login_status and user_auth_token JSON keys.
 */
package com.sydarix.qobuz.api.track

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LoginResponse(
    @Json(name = "login_status") val status: String,
    @Json(name = "user_auth_token") val token: String
)
