/*
 * Provides a button that swaps between a progress spinner and an icon, inflating its own layout
 * into itself. Icons start as built-in drawables, and the XML attribute values replace them when
 * an attribute set is given. Each show method sets spinner and icon visibility together with the
 * enabled flag. isLoading is true only in the state that showLoadingEnabled leaves, because
 * showLoading also disables the view.
 */
package com.sydarix.qub.toolbox.utils.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.ThemeAttributes
import tv.accedo.ott.flow.tva.quebecor.R

open class QUBLoadingButton(private val mContext: Context, private val attrs: AttributeSet?) : ConstraintLayout(mContext, attrs) {
    private var defaultIcon: Drawable? = resources.getDrawable(R.drawable.ic_plus_circle_outline, null)
    private var checkedIcon: Drawable? = resources.getDrawable(R.drawable.ic_checkbox_marked_circle, null)
    /**
     * Resolved once, on first use. The pixel dimension is truncated when converted to an Int, so
     * 4.5 becomes 4.
     */
    private val paddingLazy: Lazy<Int> = lazy { resources.getDimension(R.dimen.extra_small_spacing).toInt() }

    init {
        LayoutInflater.from(mContext).inflate(R.layout.view_qub_loading_button, this, true)
        attrs?.let {
            // Indexes 0, 1 and 2 are positions in ThemeAttributes.attrIdsPrimary. An attribute
            // missing from the set yields null, which clears that icon or leaves the text empty.
            val typedArray = mContext.obtainStyledAttributes(it, ThemeAttributes.attrIdsPrimary)
            defaultIcon = typedArray.getDrawable(1)
            checkedIcon = typedArray.getDrawable(0)
            setLoadingButtonText(typedArray.getString(2))
            // The typed array must be recycled after the last read and not touched afterwards.
            typedArray.recycle()
        }
    }

    private fun setLoadingButtonText(value: String?) {
        findViewById<TextView>(R.id.loadingButtonTextView)!!.text = value ?: ""
    }

    fun getPadding(): Int {
        return paddingLazy.value
    }

    fun isLoading(): Boolean {
        return findViewById<ProgressBar>(R.id.loadingButtonProgressBar)!!.visibility == VISIBLE && findViewById<ImageView>(
            R.id.loadingButtonImageView
        )!!.visibility == GONE && isEnabled
    }

    fun showLoading() {
        findViewById<ProgressBar>(R.id.loadingButtonProgressBar)!!.visibility = VISIBLE
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.visibility = GONE
        isEnabled = false

    }

    fun showLoadingEnabled() {
        findViewById<ProgressBar>(R.id.loadingButtonProgressBar)!!.visibility = VISIBLE
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.visibility = GONE
        isEnabled = true

    }

    fun showCheckedIcon() {
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.setImageDrawable(checkedIcon)
        // Insets the checked icon by the same spacing on all four sides. showDefaultIcon resets
        // the padding to zero, so switching back restores the unpadded icon.
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.setPadding(
            getPadding(),
            getPadding(),
            getPadding(),
            getPadding()
        )

        findViewById<ProgressBar>(R.id.loadingButtonProgressBar)!!.visibility = GONE
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.visibility = VISIBLE
        isEnabled = true

    }

    fun showDefaultIcon() {
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.setImageDrawable(defaultIcon)
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.setPadding(0, 0, 0, 0)

        findViewById<ProgressBar>(R.id.loadingButtonProgressBar)!!.visibility = GONE
        findViewById<ImageView>(R.id.loadingButtonImageView)!!.visibility = VISIBLE
        isEnabled = true
    }
}
