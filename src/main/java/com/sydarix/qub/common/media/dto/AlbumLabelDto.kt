/*
 * Holds a label's id and name, both nullable so either may be absent.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class AlbumLabelDto(
    val id: String?,
    val name: String?
)
