/*
 * Holds the optional settings for fetching one entity's details, each with a default so callers
 * set only what they need.
 */
package com.sydarix.qub.common

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.ModeEnum
import com.sydarix.qub.common.user.UserRegionEnum

@Keep
data class EntityDetailsParams(
    val slug: String? = null,
    val addProgress: Boolean = false,
    val limit: Int? = null,
    val offset: Int? = null,
    val idPfu: String? = null,
    val idQobuz: String? = null,
    val qobuzTypology: String? = null,
    val hasToBeRegionalized: Boolean = false,
    val modeEnum: ModeEnum? = null,
    val bypassEmbargo: String? = null,
    var isAuthenticatedUser: Boolean = false,
    var userRegionEnum: UserRegionEnum? = null
)
