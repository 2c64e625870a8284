/*
 * Shows a paged see-all list of library items, filtered by family and media type, with a toolbar
 * title and an empty-state text. setupToolbar reads the navigation arguments into lateinit fields.
 * It must run before setupListeners and loadItems, because those read the fields and would throw
 * if they were unset. Paged data goes from the LibraryPager view model into the adapter. Each list
 * the view model emits is also copied into the injected LibraryContent, which is returned as the
 * library host.
 */
package com.sydarix.qub.toolbox.library.seeAll

import android.view.View
import android.widget.TextView
import app.main.ActionNavigationToVideoDetails
import app.main.ActionNavigationToVideoShow
import app.main.ResultCallback
import app.main.VersionStatusViewModel
import app.library.actions.ContentDetailsMenuActionService
import app.library.actions.LibraryContent
import app.library.ui.LibraryPager
import app.library.args.LibrarySeeAllFragmentArgs
import app.content.list.ContentListAdapter
import app.content.list.MediaBaseFragment
import app.content.list.SeeAllCardAdapter
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.cachedIn
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

open class LibrarySeeAllFragment : MediaBaseFragment(), ResultCallback {

    private val viewModel: LibraryPager by viewModel()
    private val libraryContent: LibraryContent by inject()

    private lateinit var familyType: FamilyTypeEnum
    private lateinit var mediaType: MediaTypeEnum
    private lateinit var title: String
    /**
     * Built once for each instance from the companion's tracking source, and shared by both
     * navigation directions below.
     */
    private val analyticsDto: AnalyticsDto = AnalyticsDto(trackingSource.value)
    /**
     * The pager view model also serves as the version status view model.
     */
    override fun provideVersionStatusViewModel(): VersionStatusViewModel = viewModel

    override fun getTitle(): String {
        // Returns the tracking source value, not the title argument; loadItems puts that title on
        // the toolbar instead.
        return trackingSource.value
    }

    override fun createAdapter(): ContentListAdapter {
        return SeeAllCardAdapter(
            requireContext(), navigationListener, contentClickListener, viewModel.loadStateListener, featureFlagService
        )
    }

    override fun getLibraryHost(): ContentDetailsMenuActionService {
        return libraryContent
    }

    override fun observeLoadState() {
        super.observeLoadState()
        // Empty results reach onResult both from the adapter and from the view model's empty state below.
        getAdapter().emptyStateListener = this
        // Each emitted list goes to LibraryContent with the flag true, and then the whole adapter
        // is redrawn.
        viewModel.items.observe(viewLifecycleOwner, Observer {
            libraryContent.setContents(it, true)
            getAdapter().notifyDataSetChanged()
        })
        // The loading value goes straight to onResult as isEmpty, so true shows the empty text and
        // false hides it.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            onResult(it)
        })
    }

    fun shouldShowToolbar(): Boolean = true

    /**
     * Shows the progress bar while loading; the list is hidden meanwhile unless keepContent.
     */
    open fun setLoadingState(isLoading: Boolean, keepContent: Boolean) {
        // For example, isLoading true with keepContent false shows the spinner and makes the list
        // INVISIBLE, so it keeps its layout space. isLoading false always hides the spinner and
        // shows the list. A view that is not found is skipped.
        findCachedView(R.id.seeAllProgressBarLayout)?.visibility = if (isLoading) View.VISIBLE else View.GONE
        findCachedView(R.id.seeAllRecyclerView)?.visibility = if (isLoading && !keepContent) View.INVISIBLE else View.VISIBLE
    }

    override fun isLibraryEnabled(): Boolean = true

    override fun setupListeners() {
        // Reads familyType and mediaType, which setupToolbar sets; if setupToolbar has not run,
        // these lateinit reads throw.
        viewModel.setLibraryFilter(familyType, mediaType, 20)
        // cachedIn keeps the paging stream in the view model scope. Observation follows the view
        // lifecycle, while submitData is bound to the fragment's lifecycle.
        viewModel.libraryPagingSource.pagingLiveData.cachedIn(viewModel.viewModelScope)
            .observe(viewLifecycleOwner, Observer { pagingData ->
                getAdapter().submitData(lifecycle, pagingData)
            })
    }

    override fun setupToolbar() {
        // Without arguments the three fields stay unset, and any later read throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            familyType = LibrarySeeAllFragmentArgs.fromBundle(it).familyType
            mediaType = LibrarySeeAllFragmentArgs.fromBundle(it).mediaType
            title = LibrarySeeAllFragmentArgs.fromBundle(it).title
        }
    }

    override fun loadItems() {
        // title comes from the arguments that setupToolbar read.
        setToolbarTitle(title)
    }

    companion object {
        /**
         * One tracking source is shared by all instances; getTitle and analyticsDto both use it.
         */
        private val trackingSource = TrackingSourceType.SOURCE_TYPE_LIBRARY
    }

    /**
     * Returns null when the video's slug is null; otherwise the slug, the title and the shared
     * analyticsDto go to the details action.
     */
    override fun videoDirections(videoDto: VideoDto): NavDirections? = videoDto.slug?.run {
        ActionNavigationToVideoDetails(
            this,
            videoDto.title,
            analyticsDto
        )
    }

    /**
     * Applies the same null-slug rule to shows.
     */
    override fun videoShowDirections(videoShowDto: VideoShowDto): NavDirections? =
        videoShowDto.slug?.run {
            ActionNavigationToVideoShow(this, videoShowDto.title, analyticsDto)
        }

    override fun onResult(isEmpty: Boolean) {
        // requireView throws if the fragment has no view at this point.
        requireView().findViewById<TextView>(R.id.emptyText).setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
    }

}
