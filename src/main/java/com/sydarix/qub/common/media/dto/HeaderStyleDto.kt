/*
 * Header styling: text color defaults to WHITE, background images to empty, and the header image
 * is optional.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.TextColorEnum

@Keep
data class HeaderStyleDto(
    val textColor: TextColorEnum = TextColorEnum.WHITE,
    val backgroundImages: List<RatioImageDto> = listOf(),
    val headerImage: RatioImageDto? = null
)
