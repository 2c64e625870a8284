/*
 * Enumerates three login failure reasons, with @Keep preventing shrinking from removing them.
 */
package com.sydarix.qub.common.login

import androidx.annotation.Keep

@Keep
enum class LoginError {
    INVALID_CREDENTIALS,
    SESSION_EXPIRED,
    QOBUZ_ERROR
}
