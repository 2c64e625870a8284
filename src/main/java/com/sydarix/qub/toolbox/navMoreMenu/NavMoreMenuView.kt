package com.sydarix.qub.toolbox.navMoreMenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.NavMoreRecyclerViewBinding
import navmore.NavMoreAdapter
import navmore.NavMoreItemListener
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Menu view showing a list of [NavMoreItem] in a RecyclerView.
 */
class NavMoreMenuView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    // ============================= Component fields ============================================
    private val binding: NavMoreRecyclerViewBinding =
        NavMoreRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var adapter: NavMoreAdapter? = null
    private var items: List<NavMoreItem> = emptyList()
    /**
     * Read once in init from isSecondaryMenu. It is false when the attribute is unset.
     */
    private var enabledFlag: Boolean = false

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.NavMenuStyle,
            0, 0
        ).apply {
            enabledFlag = getBoolean(R.styleable.NavMenuStyle_isSecondaryMenu, false)
            // The TypedArray must be recycled once read, as it is a pooled resource.
            recycle()
        }
    }

    /**
     * Set RecyclerView's childs and Adapter
     * @param index the int selected element pos
     * @param listener the [NavMoreItemListener] listener
     */
    private fun setupAdapter(index: Int, listener: NavMoreItemListener){
        // A fresh adapter is built on every call, so the new index and listener replace the
        // earlier ones.
        adapter = NavMoreAdapter(items = items, listener = listener, isEnabled = enabledFlag, currentSelectedIndex = index)
        binding.navMoreRecyclerView.adapter = adapter
    }

    /**
     * Set RecyclerView's Items and Adapter call
     * @param itemsList the list of [NavMoreItem] the menu items.
     * @param selectedItem the current selected item position
     * @param listener the [NavMoreItemListener] listener
     */
    fun setItems(itemsList: List<NavMoreItem>, selectedItem: Int, listener: NavMoreItemListener) {
        // Must be set before setupAdapter, which passes items to the new adapter.
        items = itemsList
        setupAdapter(index = selectedItem, listener = listener)
    }
}
