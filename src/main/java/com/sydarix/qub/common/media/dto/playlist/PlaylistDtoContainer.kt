/*
 * Pairs a list of playlist details with a separately reported total count.
 */
package com.sydarix.qub.common.media.dto.playlist

import androidx.annotation.Keep

@Keep
data class PlaylistDtoContainer(
  val items: List<PlaylistDetailsDto>,
  val total: Int,
)
