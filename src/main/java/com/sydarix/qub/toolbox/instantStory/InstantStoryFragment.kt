/*
 * Shows one instant story: it inflates the layout, gathers its required child views into a
 * binding, asks the view model to load the story for the source code taken from the arguments, and
 * reacts to the story, loading and error LiveData. Each story that arrives restyles the screen by
 * its source code, rebuilds the pager and its tab indicator, rebinds the click listeners, loads
 * the source logo and sets up the follow button. Taps on the left and right halves move one page
 * without animation, and at either end they hand off to the pager listener. The binding exists
 * only between onCreateView and onDestroyView, so every view access goes through the nullable
 * viewLayout.
 */
package com.sydarix.qub.toolbox.instantStory

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.InstantStoryDto
import com.sydarix.qub.common.media.dto.SourceImageFormat
import com.sydarix.qub.toolbox.BaseFragment
import com.sydarix.qub.toolbox.ContentNavigation
import com.sydarix.qub.toolbox.FragmentStoryWebviewBinding
import com.sydarix.qub.toolbox.ImageLoader
import com.sydarix.qub.toolbox.ImageViews
import com.sydarix.qub.toolbox.feed.FollowButtonLayout
import databinding.InstantStoryBinding
import databinding.PageErrorBinding
import follow.FollowButtonConfiguration
import images.ImageUrls
import mapper.ContentMapper
import network.NetworkException
import org.koin.androidx.viewmodel.ext.android.viewModel
import story.InstantStoryPagerAdapter
import story.InstantStoryViewModel
import story.InstantStoryViewPagerListener
import story.backgroundColor
import story.isDark
import story.textColor
import story.tintColor
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * With its default argument the constructor can also be called with no arguments, which leaves
 * pagerListener null; instantStoryViewPagerListener falls back to the parent pager's adapter in
 * that case.
 */
class InstantStoryFragment(private val pagerListener: InstantStoryViewPagerListener? = null) : BaseFragment() {

    /**
     * A fragment that the pager restores after recreation is made without a listener, so it uses
     * the adapter of its parent's pager, which is that listener.
     */
    private val instantStoryViewPagerListener: InstantStoryViewPagerListener
        get() = pagerListener ?: requireParentFragment().requireView()
            .findViewById<ViewPager2>(R.id.instantStoriesViewPager).adapter as InstantStoryViewPagerListener

    /**
     * Assigned in onCreateView and cleared in onDestroyView; every use goes through safe calls, so
     * a call that arrives without a view does nothing.
     */
    private var viewLayout: InstantStoryBinding? = null
    private val viewModel: InstantStoryViewModel by viewModel()
    /**
     * Number of pages the pager keeps built on each side of the current one.
     */
    private val offsetScreens = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the container adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_instant_story, container, false)
        // Every child view of the layout is required
        fun <T : View> requireChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val closeButton = requireChild<ImageView>(R.id.closeButton)
        // The cast requires the layout's root to be a ConstraintLayout, and the root is passed in
        // two argument positions of the binding.
        val root = view as ConstraintLayout
        // The argument order must match InstantStoryBinding's constructor; any missing ID throws a
        // NullPointerException that names the resource.
        viewLayout = InstantStoryBinding(
            root,
            closeButton,
            root,
            requireChild<Button>(R.id.instantStoryItemActionButton),
            requireChild<ProgressBar>(R.id.instantStoryProgressBarLayout),
            requireChild<ViewPager2>(R.id.instantStoryViewPager),
            requireChild<ImageView>(R.id.logo),
            PageErrorBinding.bind(requireChild<View>(R.id.pageErrorLayout)),
            requireChild<FrameLayout>(R.id.progressBarContainer),
            requireChild<FollowButtonLayout>(R.id.quickFollowFeedButton),
            requireChild<TabLayout>(R.id.viewPagerDarkIndicator),
            requireChild<TabLayout>(R.id.viewPagerIndicator),
            requireChild<View>(R.id.viewPagerLeftHalf),
            requireChild<View>(R.id.viewPagerRightHalf))
        return root
    }

    override fun onDestroyView() {
        // Detaches the adapter built in setupPager before the binding reference is dropped.
        viewLayout?.viewPager?.adapter = null
        viewLayout = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handler and observers are registered before loadStory, so the results of the
        // load reach them; a retry reuses these same observers.
        setupCloseButton()
        observeAll()
        viewModel.loadStory(getSourceCode())
    }

    /**
     * A dark source code shows the dark indicator and hides the other as INVISIBLE, which keeps
     * its space; a light code shows the normal one and makes the dark one GONE. A null reference
     * or code returns the normal indicator without changing either visibility.
     */
    private fun setupTabLayout(dto: InstantStoryDto): TabLayout? =
        dto.sourceReference?.code?.let {
            if (it.isDark()) {
                viewLayout?.indicator?.visibility = View.INVISIBLE
                viewLayout?.darkIndicator?.visibility = View.VISIBLE
                viewLayout?.darkIndicator
            } else {
                viewLayout?.indicator?.visibility = View.VISIBLE
                viewLayout?.darkIndicator?.visibility = View.GONE
                viewLayout?.indicator
            }
        } ?: viewLayout?.indicator

    private fun observeAll() {
        observeStories()
        observeLoading()
        observeErrors()
    }

    /**
     * False when there is no binding or pager.
     */
    private fun isFirstPage() = viewLayout?.viewPager?.currentItem == 0

    /**
     * True when there is no pager, when the adapter is missing or empty, or on the last index. For
     * example, with 3 items and currentItem 2 it is true, and with 0 items it is true at any
     * position.
     */
    private fun isLastPage() = viewLayout?.viewPager?.let { viewPager ->
        val itemCount = viewPager.adapter?.itemCount ?: 0
        viewPager.currentItem == itemCount - 1 || itemCount < 1
    } ?: true

    private fun observeErrors() {
        viewLayout?.pageError?.message?.apply {
            setOnClickListener(::onRetryClick)
        }
        // An error is acted on only once: it is marked handled, so an already handled event
        // delivered again changes nothing. Only a NetworkException triggers the extra ImageLoader
        // message, but every unhandled error shows the error page.
        viewModel.errors.observe(viewLifecycleOwner) {
            if (!it.isHandled) {
                if (it.exception is NetworkException) {
                    ImageLoader.showError(context, it)
                }
                it.markHandled()
                showErrorState()
            }
        }
    }

    /**
     * The error page is drawn black with white icon and text, whatever the source colors, and it
     * hides the action button.
     */
    private fun showErrorState() {
        viewLayout?.pageError?.root?.visibility = View.VISIBLE
        viewLayout?.actionButton?.visibility = View.GONE
        context?.apply {
            val color = ContextCompat.getColor(this, R.color.white)
            viewLayout?.pageError?.root?.setBackgroundColor(ContextCompat.getColor(this,
                R.color.black))
            viewLayout?.pageError?.icon?.setColorFilter(color)
            viewLayout?.pageError?.title?.setTextColor(color)
            viewLayout?.pageError?.message?.setTextColor(color)
        }
    }

    /**
     * Undoes the visibility changes of showErrorState and loads again with the same source code.
     */
    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.loadStory(getSourceCode())
        viewLayout?.pageError?.root?.visibility = View.GONE
        viewLayout?.actionButton?.visibility = View.VISIBLE
    }

    private fun observeStories() {
        // Each emission repeats the whole setup, so the pager gets a new adapter and a new tab
        // mediator every time.
        viewModel.instantStory.observe(viewLifecycleOwner) {
            applySourceStyle(it)
            setupPager(it)
            setupClickListeners(it)
            loadSourceImage(it)
            setupFollowButton(it)
        }
    }

    private fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) {
            // The spinner and its container are always shown and hidden together.
            viewLayout?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
            viewLayout?.progressBarContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun applyCodeBackground(code: String) {
        context?.apply {
            viewLayout?.background?.setBackgroundColor(backgroundColor(code))
        }
    }

    private fun setupClickListeners(dto: InstantStoryDto) {
        viewLayout?.leftHalf?.setOnClickListener(::onPreviousClick)
        viewLayout?.rightHalf?.setOnClickListener(::onNextClick)
        viewLayout?.actionButton?.setOnClickListener { view ->
            onStoryClick(dto, view)
        }
        viewLayout?.logo?.setOnClickListener { view ->
            onSourceClick(dto, view)
        }
    }

    private fun onPreviousClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showPreviousPage()
    }

    private fun onNextClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showNextPage()
    }

    private fun onStoryClick(dto: InstantStoryDto, @Suppress("UNUSED_PARAMETER") view: View) {
        viewLayout?.viewPager?.run {
            // Checked against dto.stories, not the adapter, so that stories[currentItem] stays in
            // range.
            if (dto.stories.size > currentItem) {
                findNavController().navigate(ContentNavigation
                    .toContent(dto.stories[currentItem].slug))
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSourceClick(dto: InstantStoryDto, view: View) {
        // The slug and the id may both be null; they are passed on as they are.
        val source = dto.sourceReference?.slug
        findNavController().navigate(FragmentStoryWebviewBinding.actionToSource(AnalyticsDto(
            TrackingSourceType.SOURCE_TYPE_CONTENT.value,
            dto.sourceReference?.id), source))
    }

    private fun applySourceStyle(dto: InstantStoryDto) {
        // Without a source code no colors are applied, and the layout's own colors remain.
        dto.sourceReference?.code?.run {
            applyCodeBackground(this)
            applyCodeColors(this)
        }
    }

    private fun loadSourceImage(dto: InstantStoryDto) {
        val code = dto.sourceReference?.code
        val format = dto.sourceImageFormat
        // The logo loads only when both the code and the format name are non-empty; a name that is
        // not a SourceImageFormat constant makes valueOf throw, and the format falls back to
        // COLOR.
        if (!code.isNullOrEmpty() && !format.isNullOrEmpty()) {
            ImageViews.load(viewLayout?.logo, null, ImageUrls.build(
                baseUrl = viewModel.imageUrl,
                sourceCode = code,
                sourceImageFormat = try {
                    SourceImageFormat.valueOf(format)
                } catch (@Suppress("SwallowedException") e: IllegalArgumentException) {
                    null
                } ?: SourceImageFormat.COLOR))
        }
    }

    private fun applyCodeColors(code: String) {
        val tintColor = code.tintColor()
        // requireContext throws when the fragment is detached; this runs from the story observer,
        // which is tied to the view lifecycle.
        viewLayout?.closeButton?.setColorFilter(ContextCompat.getColor(requireContext(), tintColor))
        viewLayout?.progressBar?.indeterminateDrawable?.setTint(ContextCompat.getColor(requireContext(), tintColor))
        viewLayout?.actionButton?.backgroundTintList = ColorStateList
            .valueOf(ContextCompat.getColor(requireContext(),
                tintColor))
        viewLayout?.actionButton?.setTextColor(ContextCompat.getColor(requireContext(),
            code.textColor()))
        // Dark codes give the follow button its inverse theme so that it contrasts with the
        // background.
        if (code.isDark()) {
            viewLayout?.followButton?.setInverseTheme()
        } else {
            viewLayout?.followButton?.setDefaultTheme()
        }
    }

    private fun setupCloseButton() {
        viewLayout?.closeButton?.setOnClickListener(::onCloseClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        // Closing is treated like a back press on the hosting activity.
        activity?.onBackPressed()
    }

    private fun setupFollowButton(dto: InstantStoryDto) {
        val source = dto.sourceReference
        val sourceContent = source?.run {
            ContentMapper.toContent(this)
        }
        // The follow button is hidden when there is no source reference or when the mapper returns
        // null for it.
        if (source != null && sourceContent != null && viewLayout?.followButton != null) {
            viewLayout?.followButton?.bindConfiguration(FollowButtonConfiguration(
                sourceContent,
                viewLifecycleOwner,
                parentFragmentManager))
        } else {
            viewLayout?.followButton?.visibility = View.GONE
        }
    }

    private fun setupPager(dto: InstantStoryDto) {
        viewLayout?.viewPager?.apply {
            // The page limit is set before the adapter is attached.
            offscreenPageLimit = offsetScreens
            adapter = InstantStoryPagerAdapter(dto)
        }
        // The mediator creates one tab per pager page and keeps the selection in sync;
        // setScrollPosition moves the indicator to the current page at once instead of waiting for
        // a page change.
        setupTabLayout(dto)?.let { tab ->
            viewLayout?.viewPager?.let { pager ->
                TabLayoutMediator(tab, pager, ::onTabSelectedNoop).attach()
                tab.setScrollPosition(pager.currentItem, 0f, true, true)
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTabSelectedNoop(tab: TabLayout.Tab, position: Int) {
        // Tabs need no configuration
    }

    /**
     * The listener is told about the interaction before any move. At the last page, or with no
     * pages, control passes to onLastStoryNext; otherwise the pager jumps one page ahead without
     * smooth scrolling.
     */
    private fun showNextPage() {
        instantStoryViewPagerListener.onUserInteraction()
        if (isLastPage()) {
            instantStoryViewPagerListener.onLastStoryNext()
        } else {
            viewLayout?.viewPager?.run {
                setCurrentItem(currentItem + 1, false)
            }
        }
    }

    /**
     * Mirrors showNextPage: on page 0 the listener's onFirstStoryPrevious runs instead of moving
     * back.
     */
    private fun showPreviousPage() {
        instantStoryViewPagerListener.onUserInteraction()
        if (isFirstPage()) {
            instantStoryViewPagerListener.onFirstStoryPrevious()
        } else {
            viewLayout?.viewPager?.run {
                setCurrentItem(currentItem - 1, false)
            }
        }
    }

    /**
     * Missing arguments or a null sourceCode produce an empty string, which is still passed to
     * loadStory.
     */
    private fun getSourceCode() = arguments?.let {
        InstantStoryFragmentArgs.fromBundle(it)
    }?.sourceCode.orEmpty()
}
