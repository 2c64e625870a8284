/*
 * Plain class holding a return code and message, so equality compares identity rather than fields.
 */
package com.sydarix.qub.api.user.model

import androidx.annotation.Keep

@Keep
class MobileNetworkUpdateResultDto (
    val returnCode: Int,
    val returnMessage: String
)
