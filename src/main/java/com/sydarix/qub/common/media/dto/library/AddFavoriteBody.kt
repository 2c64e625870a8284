/*
 * Groups an id, a family type, a media type and a nullable externalInfo.
 */
package com.sydarix.qub.common.media.dto.library

import androidx.annotation.Keep

@Keep
data class AddFavoriteBody(
    val id: String,
    val familyType: FamilyTypeEnum,
    val mediaType: MediaTypeEnum,
    val externalInfo: AddExternalInfoBody?,
)
