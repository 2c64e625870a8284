/*
 * Carries one playlist's fields, where type and description default to empty strings and createdAt
 * must always be passed, though it may be null.
 */
package com.sydarix.qub.api.dto.playlist

import androidx.annotation.Keep

@Keep
data class QubPlaylistResponse(
  val id: String,
  val type: String? = "",
  val title: String,
  val description: String = "",
  val createdAt: String?
)
