package br

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

object ToolbarLayouts {
    /**
     * Gives the header the part of the screen that the list below it leaves, never less than the
     * header's own height.
     */
    fun sizeToolbar(coordinatorLayout: CoordinatorLayout, toolbarLayout: AppBarLayout, listHeight: Int) {
        val height = maxOf(toolbarLayout.height, coordinatorLayout.height - listHeight)
        if (height != toolbarLayout.layoutParams.height) {
            toolbarLayout.layoutParams = toolbarLayout.layoutParams.apply { this.height = height }
        }
    }
}
