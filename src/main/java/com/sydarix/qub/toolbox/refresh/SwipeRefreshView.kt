/*
 * Wraps an inflated SwipeRefreshLayout holding a RecyclerView and passes pull-to-refresh gestures
 * to a RefreshListener that can be supplied later. The init block builds the binding once and
 * wires the gesture. Callers must call stopRefreshing when each refresh finishes, or the spinner
 * stays visible.
 */
package com.sydarix.qub.toolbox.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import databinding.SwipeRefreshBinding

import refreshing.RefreshListener

import tv.accedo.ott.flow.tva.quebecor.R

class SwipeRefreshView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var listener: RefreshListener? = null

    var binding: SwipeRefreshBinding? = null

    init {
        // Inflate the refresh layout and attach it to this view
        val view = LayoutInflater.from(context).inflate(R.layout.refresh_view, this, false)
        // With attachToRoot false, the inflated root comes back unattached and is added here by
        // hand; the cast below throws ClassCastException if that root is not a SwipeRefreshLayout.
        addView(view)
        val refreshLayout = view as SwipeRefreshLayout
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.swipeRefreshRecyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.swipeRefreshRecyclerView)
            )
        binding = SwipeRefreshBinding(refreshLayout, refreshLayout, recyclerView)

        binding?.swipeRefreshLayout?.run {
            // Keep the spinner at its start position without scaling
            setProgressViewEndTarget(false, 0)
            // The listener is read when the gesture happens, so setListener may run after init; a
            // swipe before that does nothing.
            setOnRefreshListener { listener?.onRefresh() }
        }
    }

    fun setListener(listener: RefreshListener) {
        this.listener = listener
    }

    fun stopRefreshing() {
        binding?.swipeRefreshLayout?.run {
            isRefreshing = false
        }
    }
}
