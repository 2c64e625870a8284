package com.sydarix.qub.common.login

import androidx.annotation.Keep
import com.sydarix.qub.common.Status

/**
 * status is only a constructor parameter and is not stored as a property.
 */
@Keep
sealed class LoginStatus(status: Status)
