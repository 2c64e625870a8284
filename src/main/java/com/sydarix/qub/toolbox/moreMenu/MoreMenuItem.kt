package com.sydarix.qub.toolbox.moreMenu

import androidx.annotation.Keep

import commands.MoreMenuCommand

import resources.DrawableResource
import resources.StringResource

@Keep
data class MoreMenuItem(
        @DrawableResource
        val iconRes: Int,
        @StringResource
        val titleRes: Int,
        val command: MoreMenuCommand,
)
