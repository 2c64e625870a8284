/*
 * Binds the instant stories screen: inflate builds the binding from fragment_instant_stories,
 * picking out the ViewPager2 of stories and wrapping the tutorial overlay view in its own
 * TutorialInstantStoriesBinding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The skip tutorial laid over the instant stories.
 */
class TutorialInstantStoriesBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}

/**
 * The views of fragment_instant_stories.
 */
class FragmentInstantStoriesBinding(
    private val rootView: FrameLayout,
    @JvmField val instantStoriesViewPager: ViewPager2,
    @JvmField val tutorialInstantStories: TutorialInstantStoriesBinding
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInstantStoriesBinding {
            // Inflated unattached, so the returned view is the FrameLayout root; it joins the
            // parent below only when attachToParent is true.
            val root = inflater.inflate(R.layout.fragment_instant_stories, parent, false) as FrameLayout
            if (attachToParent) parent?.addView(root)
            // The tutorial binding holds only the overlay's root view, with none of its children
            // resolved.
            return FragmentInstantStoriesBinding(
                root, root.findViewById(R.id.instantStoriesViewPager), TutorialInstantStoriesBinding(root.findViewById(R.id.tutorialInstantStories))
            )
        }
    }
}
