/*
 * Shows a description with a read-more button and reads how many lines it should show when
 * collapsed. setText resets the text to unlimited lines, with no ellipsis and the button hidden,
 * then registers a ShortDescriptionPreDrawListener that runs before the next draw.
 */
package com.sydarix.qub.toolbox.description

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.main.ThemeAttributes
import app.description.ShortDescriptionPreDrawListener

import tv.accedo.ott.flow.tva.quebecor.R

class ShortDescriptionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val maxLinesCollapsed: Int

    init {
        inflate(context, R.layout.short_description_view, this)

        // Collapsed line count from the styled attributes, 3 when not available
        val styledAttributes = context?.obtainStyledAttributes(attrs, ThemeAttributes.attrIdsSecondary)
        // If the attribute is unset, or styledAttributes is null, maxLinesCollapsed is 3.
        maxLinesCollapsed = styledAttributes?.getInt(0, 3) ?: 3
        styledAttributes?.recycle()
    }

    fun setText(text: String) {
        // Each call adds another pre-draw listener; nothing here removes earlier ones.
        findViewById<TextView>(R.id.description)!!.maxLines = Integer.MAX_VALUE
        findViewById<TextView>(R.id.description)!!.ellipsize = null
        findViewById<TextView>(R.id.readMoreButton)!!.visibility = View.GONE
        findViewById<TextView>(R.id.description)!!.text = text
        findViewById<TextView>(R.id.description)!!.getViewTreeObserver().addOnPreDrawListener(
            ShortDescriptionPreDrawListener(this)
        )
    }

    /**
     * Replaces any earlier click listener on the read-more button.
     */
    fun setViewMoreButtonClickListener(onClick: () -> Unit) {
        findViewById<TextView>(R.id.readMoreButton)!!.setOnClickListener {
            onClick()
        }
    }

}
