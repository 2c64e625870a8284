/*
 * Inflates fragment_more and collects its views: the back, header, title and retry views are
 * grouped in the nested ActionBar holder, while the frame that hosts the child screen sits beside
 * it.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The views of fragment_more: its action bar and the frame of the child screen.
 */
class FragmentMoreBinding(
    private val rootView: LinearLayout,
    @JvmField val actionBar: ActionBar,
    @JvmField val fragmentFrameLayout: FrameLayout
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /**
     * A plain holder, not a ViewBinding: its views are looked up on the same root as the rest, not
     * on a separate action bar view.
     */
    class ActionBar(
        @JvmField val backButton: ImageView,
        @JvmField val header: LinearLayout,
        @JvmField val title: TextView,
        @JvmField val retryButton: Button
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMoreBinding {
            // Attached by hand below only when asked, so the returned view is always the layout's
            // LinearLayout root.
            val root = inflater.inflate(R.layout.fragment_more, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return FragmentMoreBinding(
                root,
                ActionBar(
                    root.findViewById(R.id.backButton),
                    root.findViewById(R.id.header),
                    root.findViewById(R.id.title),
                    root.findViewById(R.id.retryButton)
                ),
                root.findViewById(R.id.fragmentFrameLayout)
            )
        }
    }
}
