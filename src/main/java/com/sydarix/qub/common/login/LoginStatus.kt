/*
 * Abstract base built from a Status, which is not stored as a property.
 */
package com.sydarix.qub.common.login

import androidx.annotation.Keep
import com.sydarix.qub.common.Status

@Keep
abstract class LoginStatus(status: Status)
