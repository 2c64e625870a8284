/*
 * Style carrying a list of background images, itself a content item.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto

@Keep
data class MenuItemStyleDto(val backgroundImages: List<RatioImageDto>) : ContentDto()
