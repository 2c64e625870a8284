/*
 * Shows one feed screen: it reads the feed alias and title from its navigation arguments, asks
 * FeedViewModel to load that feed, and renders it through a FeedAdapter. Once observeFeed
 * registers feedObserver, each emitted FeedDto goes through applyFeedDto. That method sets the
 * header, hands the feed to the adapter, and for qualifying source feeds swaps the content for a
 * follow button. The region control opens a dialog whose confirmation reloads the content.
 */
package com.sydarix.qub.toolbox.feed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.media.dto.FeedDto
import com.sydarix.qub.common.media.dto.FeedSubTypologyEnum
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.toolbox.multicontent.carousel.MultiContentTypeEnum
import com.sydarix.qub.toolbox.FeedDirections
import com.sydarix.qub.toolbox.page.PageArgs
import adapter.ContentAdapter
import content.ContentFragment
import dialog.dismissSafely
import feedlist.FeedAdapter
import library.LibraryButtonConfiguration
import navigator.StoryNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import region.UserRegionDialogFragment
import region.UserRegionDialogListener
import viewmodel.FeedViewModel

class FeedFragment:ContentFragment() {

    override val contentType = MultiContentTypeEnum.FEED_DETAILS.value
    override val viewModel: FeedViewModel by viewModel()

    override var familyType: FamilyTypeEnum =  FamilyTypeEnum.INFO

    /**
     * With no arguments bundle the alias is an empty string, which is still passed to loadFeed.
     */
    override fun refreshContent(showProgress: Boolean, refresh: Boolean) {
        viewModel.loadFeed(getAliasArgument(), showProgress, refresh)
    }

    override fun createToolbarConfig() = StoryNavigator(context,
        findNavController(),
        parentAlias,
        trackingSourceType,
        trackingInfo = viewModel.trackingInfo
    )

    private val feedObserver = Observer<FeedDto?> { feed ->
        applyFeedDto(feed)
    }

    override fun createContentAdapter(): ContentAdapter {
        return FeedAdapter(recyclerContext, regionClickListener, imageLoader)
    }

    /**
     * Content starts hidden until a feed arrives, and the page alias is read through PageArgs from
     * the same bundle; all of this runs before the base class sets up the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(getTitleArgument())
        hideContent()
        setPage(arguments?.let { PageArgs.fromBundle(it).alias })
        pageAlias?.let { applyPage(it) }
        viewModel.stopStoryList()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * contentAlias is not passed on; only slug, title, owner, media type and parent alias go into
     * the action.
     */
    override fun navigateToContent(contentAlias: String, parentAlias: String, slug: String, title: String, owner: String, mediaType: String) {
        val action = FeedDirections.navigateToFeed(slug, title, owner, mediaType, parentAlias)
        findNavController().navigate(action)
    }

    override fun observeFeed() {
        super.observeFeed()
        // Tied to viewLifecycleOwner, so each recreated view registers the observer again.
        viewModel.feed.observe(viewLifecycleOwner, feedObserver)
        observeViewModel()
    }

    private fun applyFeedDto(feed: FeedDto?) {
        feed?.let {
            // Source feeds with showUnfollowButton keep the content hidden and bind the follow
            // button to this feed; other non-null feeds show the content, and a null feed leaves
            // visibility unchanged.
            if (it.subTypologyEnum == FeedSubTypologyEnum.SOURCE &&
                viewModel.showUnfollowButton) {
                hideContent()
                binding?.followButtonLayout?.bindConfiguration(LibraryButtonConfiguration(it, viewLifecycleOwner, parentFragmentManager))
            } else {
                showContent()
            }
        }
        // Empty counts as missing in the fallback from headerTitle to title to the title argument:
        // headerTitle "" and title "News" give "News", and a null feed gives the argument.
        setHeader(feed?.header,feed?.headerTitle.orEmpty().ifEmpty { feed?.title.orEmpty().ifEmpty { getTitleArgument() }})
        getSupportActionBar()?.show()
        (presenter as? FeedAdapter)?.setFeed(feed)
    }

    private fun getTitleArgument() = arguments?.let{ FeedArgs.fromBundle(it).title } ?: ""

    private fun getAliasArgument() = arguments?.let{ FeedArgs.fromBundle(it).alias } ?: ""

    // Show user region dialog
    private fun showUserRegionDialog(view: View) {
        // Confirming dismisses the dialog and then reloads the content; the view parameter is not
        // used.
        val d = UserRegionDialogFragment.create(viewLifecycleOwner)
        d.setListener(object : UserRegionDialogListener {
            override fun onConfirm() {
                d.dismissSafely()
                reloadContent()
            }
        })
        d.show(parentFragmentManager, "UserRegionDialogFragment")
    }

    private val regionClickListener: View.OnClickListener = View.OnClickListener {
        showUserRegionDialog(it)
    }
    companion object {
        private val trackingSourceType = AnalyticsConstants.TrackingSourceType.SOURCE_TYPE_CONTENT
    }
}
