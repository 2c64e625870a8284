/*
 * Holds the views of a single instant story: the story pager with two tab indicators, the close
 * and action buttons, the follow button, a progress bar in its container, an error page binding,
 * the logo, and two views covering the left and right halves. Every view comes in through the
 * constructor, and nothing is looked up by id.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sydarix.qub.toolbox.feed.FollowButtonLayout

/**
 * The views of fragment_instant_story.
 */
class InstantStoryBinding(
    private val rootView: ConstraintLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val background: ConstraintLayout,
    @JvmField val actionButton: Button,
    @JvmField val progressBar: ProgressBar,
    @JvmField val viewPager: ViewPager2,
    @JvmField val logo: ImageView,
    @JvmField val pageError: PageErrorBinding,
    @JvmField val progressBarContainer: FrameLayout,
    @JvmField val followButton: FollowButtonLayout,
    @JvmField val darkIndicator: TabLayout,
    @JvmField val indicator: TabLayout,
    @JvmField val leftHalf: View,
    @JvmField val rightHalf: View
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
