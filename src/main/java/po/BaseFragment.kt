package po

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.main.ToolbarFragment
import com.google.android.material.appbar.AppBarLayout
import com.sydarix.qub.toolbox.ImageLoader
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Base of the story and radio screens of another version: the tele ToolbarFragment, with a
 * collapsing header (its toolbar layout in a coordinator layout) whose background image it shows.
 */
open class BaseFragment : ToolbarFragment() {

    private var headerImageUrl: String? = null
    private var headerHeight = 0
    private var toolbarLayout: AppBarLayout? = null
    private var coordinatorLayout: CoordinatorLayout? = null

    val supportActionBar: ActionBar?
        get() = getToolbar()

    fun pageContext(): Context = requireContext()

    fun getHeaderHeight() = headerHeight

    fun setHeaderHeight(height: Int) {
        headerHeight = height
    }

    /**
     * Shown in the toolbar layout's background image once the layout is set.
     */
    fun setHeaderImageUrl(url: String?) {
        headerImageUrl = url
        showHeaderImage()
    }

    fun setToolbarLayout(layout: AppBarLayout?) {
        toolbarLayout = layout
        showHeaderImage()
    }

    /**
     * Kept, with the toolbar layout, until the view is destroyed.
     */
    fun setCoordinatorLayout(layout: CoordinatorLayout?) {
        coordinatorLayout = layout
    }

    private fun showHeaderImage() {
        toolbarLayout?.findViewById<ImageView>(R.id.toolbarHeaderImageView)?.let {
            it.visibility = if (headerImageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            ImageLoader.load(it, headerImageUrl, R.drawable.placeholder_app)
        }
    }

    override fun onDestroyView() {
        toolbarLayout = null
        coordinatorLayout = null
        super.onDestroyView()
    }
}
