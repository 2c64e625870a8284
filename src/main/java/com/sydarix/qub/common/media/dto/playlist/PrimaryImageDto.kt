/*
 * Holds the primary image URL, which is null when none is given.
 */
package com.sydarix.qub.common.media.dto.playlist

import androidx.annotation.Keep

@Keep
data class PrimaryImageDto(
  val url: String? = null,
)
