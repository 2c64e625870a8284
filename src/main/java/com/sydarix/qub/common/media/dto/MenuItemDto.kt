/*
 * Menu entry pairing optional content with an optional style, itself content.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto

@Keep
data class MenuItemDto(val entity: ContentDto? = null, val style: MenuItemStyleDto? = null) :
    ContentDto()
