/*
 * Holds the follow button's views: a root ConstraintLayout, a progress bar, and two nested groups
 * for the follow and unfollow states, each with its own layout, text and icon.
 */
package databinding

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of follow_feed_button_layout: the follow and unfollow buttons and the progress
 * between them.
 */
class FollowButtonBinding(
    private val root: ConstraintLayout,
    @JvmField val follow: FollowFeedBinding,
    @JvmField val progress: ProgressBar,
    @JvmField val unfollow: UnfollowFeedBinding
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}

/**
 * A plain holder, not a ViewBinding: it only groups the follow state's views.
 */
class FollowFeedBinding(
    @JvmField val layout: ConstraintLayout,
    @JvmField val text: TextView,
    @JvmField val plusButton: ImageView
)

class UnfollowFeedBinding(
    @JvmField val layout: ConstraintLayout,
    @JvmField val checkButton: ImageView,
    @JvmField val text: TextView
)
