/*
 * Lists catch-up videos for one date as a paged grid, taking the date and toolbar title from the
 * navigation arguments. setupToolbar must set the lateinit date before setupListeners reads it and
 * hands it to the pager's paging source. Pages from that source are cached in the view model scope
 * and submitted to a SeeAllCardAdapter. Loaded items also go to the library action service with
 * the library turned off.
 */
package com.sydarix.qub.toolbox.catchUp.seeAll

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.cachedIn
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import app.main.ActionNavigationToVideoDetails
import app.main.ActionNavigationToVideoShow
import app.library.actions.ContentDetailsMenuActionService
import app.library.actions.LibraryContent
import app.catchup.seeall.CatchUpSeeAllFragmentArgs
import app.catchup.seeall.CatchUpSeeAllPager
import app.content.list.ContentListAdapter
import app.content.list.MediaBaseFragment
import app.content.list.SeeAllCardAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatchUpSeeAllFragment : MediaBaseFragment() {
    lateinit var date: String
    private lateinit var title: String
    private val viewModel by viewModel<CatchUpSeeAllPager>()
    val actionService by inject<LibraryContent>()

    /**
     * Every navigation to video details or a show from this list carries this replay source for
     * analytics.
     */
    private val analyticsDto = AnalyticsDto(TrackingSourceType.SOURCE_TYPE_REPLAY.value)
    
    
    override fun createAdapter(): ContentListAdapter {
        return SeeAllCardAdapter(
            requireContext(),
            navigationListener,
            contentClickListener,
            viewModel.loadStateListener,
            featureFlagService)
    }

    override fun setupToolbar() {
        // With no arguments, date stays uninitialized and the later read in setupListeners throws.
        arguments?.let {
            val args = CatchUpSeeAllFragmentArgs.fromBundle(it)
            date = args.date
            title = args.title
            setToolbarTitle(title)
        }
    }

    override fun provideVersionStatusViewModel()=viewModel

    override fun setupListeners() {
        val selectedDate = date
        // Pages of 20 items for the selected date
        val dataSource = viewModel.catchUpSeeAllPagingSource
        dataSource.initialize(viewModel.items, viewModel.loading, 20)
        dataSource.date = selectedDate

        // cachedIn keeps the paged data in the view model scope so it outlives the view, and each
        // emission replaces the adapter's data under the fragment lifecycle.
        viewModel.catchUpSeeAllPagingSource.pagingLiveData.cachedIn(viewModel.viewModelScope).observe(viewLifecycleOwner, {
            getAdapter().submitData(lifecycle, it)
        })
    }

    override fun observeLoadState() {
        super.observeLoadState()

        viewModel.items.observe(viewLifecycleOwner, {
            actionService.setContents(it, isLibraryEnabled())
        })
    }

    override fun getLibraryHost(): ContentDetailsMenuActionService = actionService
    /**
     * Videos and shows without a slug get no directions.
     */
    override fun videoDirections(video: VideoDto): NavDirections? =
        video.slug?.let { ActionNavigationToVideoDetails(it, video.title, analyticsDto) }

    override fun videoShowDirections(videoShow: VideoShowDto): NavDirections? =
        videoShow.slug?.let {ActionNavigationToVideoShow(it, videoShow.title, analyticsDto)}

    override fun isLibraryEnabled(): Boolean {
        return false
    }

    /**
     * Left empty because loading is driven by the paging source set up in setupListeners.
     */
    override fun loadItems() {}

    override fun getTitle()=""
    
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val initialPage = 0
    }
}
