/*
 * Draws a three-state button by inflating a layout that holds a progress bar and selected and
 * unselected images, then showing exactly one of them. showLoading disables the view while the
 * spinner shows. showSelected and showUnselected enable it again and record the choice in
 * wasSelected. The layout is inflated in init, so every show call finds its views right away.
 */
package com.sydarix.qub.toolbox.library

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import tv.accedo.ott.flow.tva.quebecor.R

class AddToLibraryButtonLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.add_to_library_button_layout, this)
    }

    /**
     * showLoading leaves this unchanged, so it still holds the last selected state while loading
     * is shown.
     */
    var wasSelected: Boolean = false

    fun showLoading() {
        findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.selected_image)!!.visibility = View.GONE
        findViewById<ImageView>(R.id.unselected_image)!!.visibility = View.GONE
        isEnabled = false
    }

    fun showSelected() {
        findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.GONE
        findViewById<ImageView>(R.id.selected_image)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.unselected_image)!!.visibility = View.GONE
        isEnabled = true
        wasSelected = true
    }

    fun showUnselected() {
        findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.GONE
        findViewById<ImageView>(R.id.selected_image)!!.visibility = View.GONE
        findViewById<ImageView>(R.id.unselected_image)!!.visibility = View.VISIBLE
        isEnabled = true
        wasSelected = false
    }
}
