/*
 * RecyclerView subclass with only the context-and-attributes constructor, so it can be inflated
 * from XML but adds no behavior.
 */
package com.sydarix.qub.toolbox.multicontent.carousel

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class MultiContentRecyclerView: RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
