/*
 * Holds one menu entry: an Int icon, a title string and a no-argument callback.
 */
package com.sydarix.qub.toolbox.moreMenu

import androidx.annotation.Keep

@Keep
data class MoreMenuAction(
    val icon: Int,
    val title: String,
    val actionToPerform: () -> Unit
)
