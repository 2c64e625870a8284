/*
 * Inflates fragment_radio_block and wraps its views in one object. The inflate factory finds the
 * toolbar layout, header and recycler view by id. It builds the header's own binding from views
 * looked up inside the header, and the root coordinator layout also fills the coordinatorLayout
 * field.
 */
package nn

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The header of the radio block: its image, description and play button.
 */
class RadioBlockHeaderBinding(
    private val rootView: LinearLayout,
    @JvmField val headerImageView: ImageView,
    @JvmField val descriptionView: TextView,
    @JvmField val headerPlayButton: ImageButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

/**
 * The views of fragment_radio_block.
 */
class FragmentRadioBlockBinding(
    private val rootView: CoordinatorLayout,
    @JvmField val coordinatorLayout: CoordinatorLayout,
    @JvmField val toolbarLayout: AppBarLayout,
    @JvmField val header: RadioBlockHeaderBinding,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentRadioBlockBinding {
            // Passing attachToParent as false lets the parent supply layout params while the root
            // is added by hand below, if asked; with a null parent it is not added.
            val root = inflater.inflate(R.layout.fragment_radio_block, parent, false) as CoordinatorLayout
            if (attachToParent) parent?.addView(root)
            // The header's three children are searched for within the header view only.
            val header = root.findViewById<LinearLayout>(R.id.header)
            // The root is passed twice, as the binding's root and as coordinatorLayout, so both
            // refer to the same view.
            return FragmentRadioBlockBinding(
                root, root, root.findViewById(R.id.toolbarLayout),
                RadioBlockHeaderBinding(header, header.findViewById(R.id.headerImageView), header.findViewById(R.id.descriptionView), header.findViewById(R.id.headerPlayButton)),
                root.findViewById(R.id.recyclerView)
            )
        }
    }
}
