/*
 * Lists paged search results for one query and one category, under a toolbar title built from that
 * query. setupToolbar must run first, since it fills query, category and title from the navigation
 * arguments. setupListeners then sets up the paging source with that query and category and feeds
 * each page into the adapter. Every emission of the loaded items is also passed to the library
 * action service. Clicking a video or show builds navigation directions that carry the search
 * analytics source.
 */
package com.sydarix.qub.toolbox.search.seeAll

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.cachedIn
import app.mapper.truncateText
import app.main.ActionNavigationToVideoDetails
import app.main.ActionNavigationToVideoShow
import app.main.VersionStatusViewModel
import app.library.actions.LibraryContent
import app.content.list.ContentListAdapter
import app.content.list.MediaBaseFragment
import app.content.list.SeeAllCardAdapter
import app.search.listener.SearchSeeAllPagingHolder
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.VideoTypeItem
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tv.accedo.ott.flow.tva.quebecor.R

class SearchSeeAllFragment: MediaBaseFragment() {
    /**
     * Each of these lateinit fields throws if read before setupToolbar has run.
     */
    private lateinit var query: String
    private lateinit var category: String
    private lateinit var title: String
    val viewModel: SearchSeeAllPagingHolder by lazy { getViewModel<SearchSeeAllPagingHolder>() }
    val actionService: LibraryContent by inject()
    /**
     * Each call builds a new SeeAllCardAdapter.
     */
    override fun createAdapter(): ContentListAdapter =
        SeeAllCardAdapter(
            requireContext(),
            navigationListener,
            contentClickListener,
            viewModel.loadStateListener,
            featureFlagService
        )
    val trackingSourceValue: String
        get() = SEARCH_SOURCE_TYPE.value
    /**
     * The paging holder also acts as the version-status view model.
     */
    override fun provideVersionStatusViewModel(): VersionStatusViewModel =
        viewModel

    /**
     * A single instance is shared by both the video and the show directions.
     */
    private val analyticsDto = AnalyticsDto(SEARCH_SOURCE_TYPE.value)

    override fun setupToolbar() {
        arguments?.let {
            SearchSeeAllFragmentArgs.fromBundle(it).let {
                this.query = it.query
                this.category = it.category
                this.title = it.title
            }

            // The title is cleared here and set later in loadItems.
            getToolbar()?.title = ""
        }
    }

    override fun setupListeners() {
        val searchViewModel = viewModel
        val searchQuery = query
        // valueOf throws IllegalArgumentException if category is not the exact name of a
        // VideoTypeItem constant.
        val videoType = VideoTypeItem.valueOf(category)
        val pagingSource = searchViewModel.pagingSource
        // Initialised before query and videoType are set on the same source.
        pagingSource.initialize(searchViewModel.items, searchViewModel.loading, 20)
        pagingSource.query = searchQuery
        pagingSource.videoType = videoType
        // cachedIn ties the cached paging data to the view model's scope, while the observer is
        // bound to the view lifecycle.
        viewModel.pagingSource.pagingLiveData.cachedIn(viewModel.viewModelScope).observe(viewLifecycleOwner, Observer{ pgData ->
            getAdapter().submitData(lifecycle, pgData)
        })
    }

    override fun observeLoadState() {
        super.observeLoadState()

        // Each emission replaces the library host's contents, always passing false.
        viewModel.items.observe(viewLifecycleOwner, Observer { data ->
            actionService.setContents(data, false)
        })
    }

    override fun loadItems() {
        // The query is cut by truncateText(query, 20), and the category title gets a lowercase
        // first letter, so "Videos" becomes "videos".
        setToolbarTitle(getString(R.string.search_fragment_action_bar_title, truncateText(query, 20), title.replaceFirstChar { it.lowercase() }))
    }


    override fun videoDirections(videoDto: VideoDto): NavDirections? {
        // A null slug gives null directions for that video.
        return videoDto.slug?.let { slug ->
            ActionNavigationToVideoDetails(
                slug = slug,
                videoTitle = videoDto.title,
                analyticsDto = analyticsDto
            )
        }
    }

    override fun videoShowDirections(videoShowDto: VideoShowDto): NavDirections? =
        videoShowDto.slug?.let { slug ->
            ActionNavigationToVideoShow(
                slug = slug,
                videoShowTitle = videoShowDto.title,
                analyticsDto = analyticsDto
            )
        }


    /**
     * Library actions are disabled for search results, even though a library host is still
     * provided.
     */
    override fun isLibraryEnabled(): Boolean = false

    override fun getLibraryHost() = actionService

    override fun getTitle() = ""

    companion object {
        val SEARCH_SOURCE_TYPE = TrackingSourceType.SOURCE_TYPE_SEARCH
    }
}
