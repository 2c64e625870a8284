/*
 * Header data: an optional style plus menu items, empty by default.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class HeaderDto(
    val style: HeaderStyleDto? = null,
    val menuItems: List<MenuItemDto> = listOf()
)
