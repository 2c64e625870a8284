package instantstories

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sydarix.qub.toolbox.instantStory.InstantStoryFragment
import story.InstantStoryViewPagerListener

/**
 * One instant story page per source code. A tap past a story's last page goes to the next story,
 * past its first page to the previous one; the first tap ends the skip tutorial.
 */
class InstantStoriesAdapter(
    private val storyIds: Array<String>,
    fragment: Fragment,
    private val navigation: InstantStoriesNavigation
) : FragmentStateAdapter(fragment), InstantStoryViewPagerListener {

    override fun getItemCount() = storyIds.size

    override fun createFragment(position: Int): Fragment =
        InstantStoryFragment(this).apply { arguments = bundleOf("sourceCode" to storyIds[position]) }

    override fun onUserInteraction() = navigation.onStoriesFinished()

    override fun onLastStoryNext() = navigation.handleForwardNavigation()

    override fun onFirstStoryPrevious() = navigation.handleBackNavigation()
}
