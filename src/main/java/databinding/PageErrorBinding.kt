/*
 * Binds an error page by looking up its icon, title and message under the given view, which also
 * serves as the root.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The views of an error page: its icon, title and message.
 */
class PageErrorBinding(
    private val rootView: View,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
    @JvmField val message: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view must already contain the three ids, since no inflation happens here.
         */
        @JvmStatic
        fun bind(view: View) = PageErrorBinding(
            view, view.findViewById(R.id.pageErrorIcon), view.findViewById(R.id.pageErrorTitle), view.findViewById(R.id.pageErrorMessage)
        )
    }
}
