/*
 * Data for one nav-more menu entry, kept from code shrinking by @Keep.
 */
package com.sydarix.qub.toolbox.navMoreMenu

import androidx.annotation.Keep
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum

@Keep
data class NavMoreItem(
    val title: String,
    val selectedColorResId: Int,
    val iconResId: Int,
    val familyTypeEnum: FamilyTypeEnum
)
