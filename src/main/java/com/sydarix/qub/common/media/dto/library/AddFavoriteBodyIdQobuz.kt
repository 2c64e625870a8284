/*
 * Holds the same fields as AddFavoriteBody except id; externalInfo may be null.
 */
package com.sydarix.qub.common.media.dto.library

import androidx.annotation.Keep

@Keep
data class AddFavoriteBodyIdQobuz(
    val externalInfo: AddExternalInfoBody?,
    val familyType: FamilyTypeEnum,
    val mediaType: MediaTypeEnum,
)
