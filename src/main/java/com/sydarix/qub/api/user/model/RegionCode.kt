/*
 * Wraps a single integer region code in its own type.
 */
package com.sydarix.qub.api.user.model

import androidx.annotation.Keep

@Keep
data class RegionCode(
    val regionCode: Int
)
