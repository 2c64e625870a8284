/*
 * Hosts the common library screen: subclasses build the adapter and views, and this class wires
 * LiveData and paging streams to them. Item lists go to the injected library host, which then
 * triggers an adapter redraw. Download-state updates and item removals act on the adapter
 * directly. Video and show clicks navigate to detail screens and carry a library-source analytics
 * object.
 */
package app.library.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.content.list.DefaultContentActionListener
import app.content.list.SeeAllCardAdapter
import app.download.item.DownloadItem
import app.library.actions.BaseScreenFragment
import app.library.actions.LibraryContent
import app.media.library.model.LibraryItem
import app.main.ActionNavigationToVideoDetails
import app.main.ActionNavigationToVideoShow
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class LibraryBaseFragment : BaseScreenFragment() {
    /**
     * Resolved lazily through Koin, so it is not touched until first use after the fragment is
     * attached.
     */
    protected val viewModel: LibraryPager by viewModel()

    abstract fun setupAdapter()
    abstract fun setupViews()

    open fun observeContentList() {
        viewModel.items.observe(viewLifecycleOwner, ContentListObserver(this))
    }

    /** Hands each list of library items to the library host, then redraws the screen's states. */
    class ContentListObserver(private val fragment: LibraryBaseFragment) : Observer<List<LibraryItem>> {
        override fun onChanged(contentDtoList: List<LibraryItem>) {
            // The true flag is passed on every update, and the adapter redraw follows only after
            // the host has the new list.
            fragment.adapterLazy.value.setContents(contentDtoList, true)
            fragment.onContentsUpdated()
        }
    }

    /**
     * The adapter is lateinit and set by the subclass, so the check skips redraws that arrive
     * before setupAdapter has run.
     */
    open fun onContentsUpdated() {
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun isLibraryEnabled() = true

    /**
     * The order matters: setupAdapter must assign the adapter before updates can reach it, and
     * observers are registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupViews()
        observeContentList()
        // Sets the filter to the TELE family with a null second argument and 20 before the paging
        // stream is observed.
        viewModel.setLibraryFilter(FamilyTypeEnum.TELE, null, 20)
        // cachedIn keeps the paged data in the view model's scope, so a recreated view reuses the
        // loaded pages instead of starting again.
        viewModel.libraryPagingSource.pagingLiveData.cachedIn(viewModel.viewModelScope).observe(
            viewLifecycleOwner,
            PagingDataObserver<PagingData<LibraryItem>>(
                this,
            ),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseToolbar()
    }

    internal val adapterLazy: Lazy<LibraryContent> = inject()
    protected lateinit var adapter: SeeAllCardAdapter
    override fun getLibraryHost() = adapterLazy.value

    /**
     * There is no initialization check here, so this must not run before setupAdapter has assigned
     * the adapter.
     */
    override fun updateDownloadStates(map: Map<DownloadItem, DownloadState>?) {
        adapter.downloadStates = map
        adapter.notifyDataSetChanged()
    }
    override fun onLibraryItemRemoved(id: String) {
        adapter.removeItemsWithContentId(lifecycle, id)
    }

    override fun releaseToolbar() {

    }

    /**
     * One analytics object marks every navigation from this screen as coming from the library
     * source.
     */
    protected val analyticsDto = AnalyticsDto(TrackingSourceType.SOURCE_TYPE_LIBRARY.value)

    protected val trackingListener = object : DefaultContentActionListener() {
        override fun onVideoClicked(videoDto: VideoDto) {
            // A video without a slug cannot be navigated to, so the click is ignored.
            videoDto.slug?.let {
                val action = ActionNavigationToVideoDetails(it, videoDto.title, analyticsDto)
                findNavController().navigate(action)
            }
        }

        override fun onVideoShowClicked(videoShowDto: VideoShowDto) {
            videoShowDto.slug?.let {
                val action = ActionNavigationToVideoShow(it, videoShowDto.title, analyticsDto)
                findNavController().navigate(action)
            }
        }
    }
}
