/*
 * Collapses the given app bar with animation instead of jumping.
 */
package br

import com.google.android.material.appbar.AppBarLayout

object ToolbarCollapser {
    fun collapse(toolbarLayout: AppBarLayout) {
        toolbarLayout.setExpanded(false, true)
    }
}
