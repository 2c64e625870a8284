package com.sydarix.qub.toolbox.description

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.main.ThemeAttributes
import app.description.ShortDescriptionPreDrawListener

import kotlinx.android.synthetic.main.short_description_view.view.*

import tv.accedo.ott.flow.tva.quebecor.R

class ShortDescriptionView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val maxLinesCollapsed: Int

    init {
        inflate(context, R.layout.short_description_view, this)

        // Collapsed line count from the styled attributes, 3 when not available
        maxLinesCollapsed = context?.obtainStyledAttributes(attrs, ThemeAttributes.attrIdsSecondary)?.getInt(0, 3) ?: 3
    }

    fun setText(text: String) {
        // Clears any limit, ellipsis and button state left by an earlier call so the pre-draw
        // listener sees the full text.
        description.maxLines = Integer.MAX_VALUE
        description.ellipsize = null
        readMoreButton.visibility = View.GONE
        description.text = text
        // Each call adds a new listener, so several can be pending if text is set repeatedly
        // before a draw.
        description.getViewTreeObserver().addOnPreDrawListener(
            ShortDescriptionPreDrawListener(this)
        )
    }

    fun setViewMoreButtonClickListener(onClick: () -> Unit) {
        readMoreButton.setOnClickListener {
            onClick()
        }
    }

}
