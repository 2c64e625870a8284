/*
 * Immutable pairing of externalId and name, nested as externalInfo in AddFavoriteBody and
 * AddFavoriteBodyIdQobuz.
 */
package com.sydarix.qub.common.media.dto.library

import androidx.annotation.Keep

@Keep
data class AddExternalInfoBody(
    val externalId: String,
    val name: String,
)
