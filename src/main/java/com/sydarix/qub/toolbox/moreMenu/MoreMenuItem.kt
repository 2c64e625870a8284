/*
 * Describes one more-menu entry: an icon drawable, a title string resource and the command it
 * triggers; @Keep stops code shrinking from removing or renaming it.
 */
package com.sydarix.qub.toolbox.moreMenu

import androidx.annotation.Keep

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.sydarix.qub.toolbox.moreMenu.command.CommandType

@Keep
data class MoreMenuItem(
        @DrawableRes
        val iconRes: Int,
        @StringRes
        val titleRes: Int,
        val command: CommandType,
)
