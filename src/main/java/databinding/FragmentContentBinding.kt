/*
 * Inflates fragment_content and resolves its child views by id into one object, which
 * ContentFragment keeps from onCreateView until onDestroyView clears it.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.sydarix.qub.toolbox.feed.FollowButtonLayout
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The views of fragment_content: the header's image and title, the follow button, the progress
 * and the list.
 */
class FragmentContentBinding(
    private val rootView: LinearLayout,
    @JvmField val headerImage: ImageView,
    @JvmField val headerTitle: TextView,
    @JvmField val followButtonLayout: FollowButtonLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentContentBinding {
            // Inflating with false returns the layout's own root, so the cast targets the
            // LinearLayout rather than the parent; attaching, when asked, is done separately.
            val root = inflater.inflate(R.layout.fragment_content, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            // findViewById gives null for an id the layout lacks, and the constructor's non-null
            // parameters then fail right here at inflation.
            return FragmentContentBinding(
                root,
                root.findViewById(R.id.contentHeaderImage),
                root.findViewById(R.id.contentHeaderTitle),
                root.findViewById(R.id.followButtonLayout),
                root.findViewById(R.id.contentProgressBar),
                root.findViewById(R.id.contentRecyclerView)
            )
        }
    }
}
