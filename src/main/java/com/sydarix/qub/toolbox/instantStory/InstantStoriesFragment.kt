/*
 * Shows a pager of stories whose ids come from navigation arguments. It opens on the selected id
 * and moves forward or back when the navigation interface asks it to. The binding exists only
 * between onCreateView and onDestroyView, so each view access is a null-safe call that does
 * nothing outside that window. Moving forward past the last story triggers the activity's back
 * handling. A skip overlay, shown only when the view model allows, ends the stories through
 * onStoriesFinished.
 */
package com.sydarix.qub.toolbox.instantStory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sydarix.qub.toolbox.BaseFragment
import databinding.FragmentInstantStoriesBinding
import instantstories.InstantStoriesAdapter
import instantstories.InstantStoriesNavigation
import instantstories.InstantStoriesPageTransformer
import instantstories.InstantStoriesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantStoriesFragment : BaseFragment(),
    InstantStoriesNavigation {
    private val offscreenPageLimit = 1
    private var binding: FragmentInstantStoriesBinding? = null
    private val viewModel by viewModel<InstantStoriesViewModel>()

    private fun scrollToPrevious() {
        binding?.instantStoriesViewPager?.let {
            it.currentItem = it.currentItem - 1
        }
    }

    private fun scrollToNext() {
        binding?.instantStoriesViewPager?.let {
            it.currentItem = it.currentItem + 1
        }
    }

    private fun getStoryIds(): Array<String> {
        // Without arguments the list is empty, so hasNextStory is false and forward navigation
        // goes straight back.
        return arguments?.let { InstantStoriesFragmentArgs.fromBundle(it).storyIds } ?: emptyArray()
    }

    private fun getSelectedStoryId(): String =
        arguments?.let { InstantStoriesFragmentArgs.fromBundle(it).selectedStoryId } ?: ""

    override fun handleForwardNavigation() {
        if (hasNextStory()) {
            scrollToNext()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * With three ids, pages 0 and 1 return true and page 2 returns false; without a binding the
     * current item counts as 0.
     */
    private fun hasNextStory() = (binding?.instantStoriesViewPager?.currentItem ?: 0) < getStoryIds().size - 1

    override fun handleBackNavigation() {
        scrollToPrevious()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding = FragmentInstantStoriesBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // The adapter is cleared before the binding is dropped, so the pager stops holding the
        // adapter, which was given this fragment, beyond the view's lifetime.
        binding?.instantStoriesViewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        setupSkipButton()
    }

    private fun setupPager() {
        binding?.instantStoriesViewPager?.adapter =
            InstantStoriesAdapter(getStoryIds(), this, this)
        binding?.instantStoriesViewPager?.offscreenPageLimit = offscreenPageLimit
        binding?.instantStoriesViewPager?.setPageTransformer(InstantStoriesPageTransformer())
        // The initial story can only be selected once the pager is attached
        if (binding?.instantStoriesViewPager?.isAttachedToWindow == false) {
            binding?.instantStoriesViewPager?.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself on the first attach, so the initial selection
                    // runs once and not on later re-attachments.
                    view.removeOnAttachStateChangeListener(this)
                    // With ids [a, b, c] and b selected, indexOf gives 1; passing false jumps
                    // there directly, without an animated scroll.
                    binding?.instantStoriesViewPager?.setCurrentItem(
                        getStoryIds().indexOf(getSelectedStoryId()),
                        false
                    )
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        } else {
            binding?.instantStoriesViewPager?.setCurrentItem(
                getStoryIds().indexOf(getSelectedStoryId()),
                false
            )
        }
    }

    private fun setupSkipButton() {
        // Only when canSkip is true does the overlay become visible and clickable; otherwise it is
        // left as laid out.
        if (viewModel.canSkip()) {
            binding?.let {
                it.tutorialInstantStories.root.visibility = View.VISIBLE
                it.tutorialInstantStories.root.setOnClickListener { onStoriesFinished() }
            }
        }
    }

    /**
     * Reached from the skip overlay and, through the navigation interface, from other callers; the
     * view model is told before the overlay is hidden.
     */
    override fun onStoriesFinished() {
        viewModel.onFinished()
        binding?.tutorialInstantStories?.root?.visibility = View.GONE
    }
}
