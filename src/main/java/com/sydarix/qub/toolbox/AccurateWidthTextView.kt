package com.sydarix.qub.toolbox

import android.content.Context
import android.widget.TextView

/**
 * Has only a Context constructor, so XML layout inflation cannot create it.
 */
class AccurateWidthTextView(context: Context) : TextView(context) {
    /**
     * Alignment styles for the text layout */
    private enum class ExplicitLayoutAlignment {
        LEFT, CENTER, RIGHT, MIXED
    }
}
