/*
 * Pairs a top navigation title with its background resource id.
 */
package com.sydarix.qub.toolbox.topNav

import androidx.annotation.Keep

@Keep
data class TopNavItem(val title: String, val backgroundResId: Int)
