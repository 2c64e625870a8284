package databinding

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of refresh_view: the SwipeRefreshLayout at its root and the RecyclerView it holds.
 */
class SwipeRefreshBinding(
    private val rootView: SwipeRefreshLayout,
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout,
    @JvmField val swipeRefreshRecyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): SwipeRefreshLayout = rootView
}
