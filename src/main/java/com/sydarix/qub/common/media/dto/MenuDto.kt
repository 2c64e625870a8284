/*
 * A content item with an optional menu item list, null by default.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.ContentDto

@Keep
data class MenuDto(
    val menuItems: List<MenuItemDto>? = null,
) : ContentDto()
