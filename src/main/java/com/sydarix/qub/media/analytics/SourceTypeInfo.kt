/*
 * Groups an id, external id and media type; each may be null.
 */
package com.sydarix.qub.media.analytics

import androidx.annotation.Keep

import com.sydarix.qub.common.media.dto.library.MediaTypeEnum

@Keep
data class SourceTypeInfo(
    val id: String?,
    val externalId: String?,
    val mediaType: MediaTypeEnum?
)
