/*
 * Builds the screen for one video show from the slug, title and analytics data in the navigation
 * arguments. In onViewCreated it creates the horizontal seasons row and the vertical carousels
 * list, asks the view model to load the show, and subscribes a set of observers that fill the
 * header, library button and seasons. loadSeasonContent rebuilds the carousels from the current
 * seasonsLiveData and videoShowLiveData values and then remeasures so the app bar stops collapsing
 * once every carousel fits. It reads lateinit adapters and requireView, so it must only run after
 * onViewCreated. The overflow menu builds a PlaylistMenuFragment from the loaded show and its
 * library state.
 */
package com.sydarix.qub.toolbox.video.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mapper.observeLoading as bindProgressBar
import app.mapper.hideKeyboard
import app.mapper.observeErrors
import app.mapper.observeOnce
import app.main.ToolbarFragment
import app.player.brightcove.PlaybackViewModel
import app.home.carousel.CarouselAdapter
import app.multicontent.carousel.adapter.MultiContentAdapter
import app.main.UiExtensionsKt.forwardFlingToRecyclerView
import app.main.UiExtensionsKt.makeAppBarLayoutDraggable
import app.library.actions.PlaylistMenuFragment
import library.ui.state.LibraryContentHolder
import app.multicontent.navigation.MultiContentClickListener
import app.main.UiExtensionsKt.preventHeaderScrollUpWhenRecyclerViewAllVisible
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState
import app.video.show.viewmodel.AddToLibraryObserver
import app.video.show.viewmodel.ContentActions
import app.video.show.viewmodel.DescriptionObserver
import app.video.show.viewmodel.LibraryClickListener
import app.video.show.viewmodel.MultiContentNavigator
import app.video.show.viewmodel.RatingObserver
import app.video.show.viewmodel.SeasonItemClickHandler
import app.video.show.viewmodel.SeasonsObserver
import app.video.show.viewmodel.SourceObserver
import app.video.show.viewmodel.ThumbnailObserver
import app.video.show.viewmodel.TitleObserver
import app.video.show.viewmodel.VideoShowFragmentArgs
import app.video.show.viewmodel.VideoShowViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.ui.ContentListUI
import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class VideoShowFragment : ToolbarFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val config: PlaybackViewModel by inject()

    val viewModel: VideoShowViewModel by viewModel()

    val libraryManager: LibraryContentHolder by inject()

    /**
     * Returns null when the fragment has no view yet or the id is not in the layout.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * These three are assigned in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: MultiContentClickListener
    lateinit var seasonsAdapter: MultiContentAdapter
    lateinit var carouselsAdapter: CarouselAdapter

    /**
     * Ignores its argument and rereads the show from the view model; a null slug is tracked as an
     * empty screen name, and the show event is only sent when the arguments carry analytics data.
     */
    private val dtoObserver = Observer<VideoShowDto> {
        viewModel.videoShowLiveData.value?.let {
            viewModel.analyticsEventService.trackScreen(it.slug ?: "")
        }

        val arguments = arguments
        val analytics = arguments?.let {
            VideoShowFragmentArgs.fromBundle(it).analyticsDto
        }

        if (analytics != null) {
            viewModel.trackVideoShow(analytics)
        }
    }

    /**
     * Update layout bounds. This ensures the appbar does not scroll too much when the carousels
     * are entirely visible
     */
    fun updateLayoutHeights() {
        // doOnLayout runs the block right away if the coordinator is already laid out, otherwise
        // after its next layout, so measured widths are real.
        requireView()
            .findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
            .doOnLayout {
                // Measure the carousels to get their full size
                requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView).measure(
                    View.MeasureSpec.makeMeasureSpec(requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView).width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                // The carousels were measured at their exact width with an unspecified height, so
                // measuredHeight is the height of all carousels, not just the visible part.
                preventHeaderScrollUpWhenRecyclerViewAllVisible(requireView()
                    .findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                        requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout),
                        requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView).measuredHeight
                    )
            }
    }

    /**
     * Update season's info.
     */
    fun loadSeasonContent(seasonNumber: Long?) {
        // Episode carousels are added before associated content, so they always come first in the
        // list.
        val carousels = mutableListOf<ContentListUI>()

        // Load corresponding season's episodes data
        val defaultEpisodesCarouselTint = R.color.video_show_automatic_content
        // A null season number skips episodes entirely, leaving only associated content.
        seasonNumber?.let { number ->
            val videoShowId = viewModel.videoShowLiveData.value?.id ?: ""
            // For example, season 2 with episode lists A (three items) and B (empty) yields one
            // carousel for A with the automatic-content tint; B is dropped.
            val episodesCarousels = viewModel.seasonsLiveData.value
                ?.firstOrNull { it.seasonNumber == number }
                ?.episodesLists
                ?.filter { !it.contents.isNullOrEmpty() }
                ?.map { episodesList ->
                    ContentListUI(
                        episodesList.copy(parentAlias = videoShowId),
                        defaultEpisodesCarouselTint
                    )
                }
                ?: emptyList()
            carousels.addAll(episodesCarousels)
        }

        // Associated content is tinted differently when episodes are shown
        val showAsPortraitCarousel = carousels.isNotEmpty()
        // With no episode carousels, associated content takes the same default tint the episodes
        // would have had.
        val associatedCarousels = viewModel.videoShowLiveData.value
            ?.associatedContent
            ?.filter { !it.contents.isNullOrEmpty() }
            ?.map { contentList ->
                if (showAsPortraitCarousel) {
                    ContentListUI(contentList, R.color.video_show_orchestrated_content)
                } else {
                    ContentListUI(contentList, defaultEpisodesCarouselTint)
                }
            }
            ?: emptyList()
        carousels.addAll(associatedCarousels)

        // An empty result leaves the adapter's previous list in place.
        if (carousels.isNotEmpty()) {
            carouselsAdapter.setContentList(carousels)
        }

        // Runs even when the list did not change, so heights follow the latest layout.
        updateLayoutHeights()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment's own lifecycle rather than the view's, so
        // recreating the view does not register it again.
        viewModel.videoShowLiveData.observeOnce(this, dtoObserver)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_more, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_show, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the show is not loaded yet, the click is still consumed but no menu appears.
        return if (item.itemId == R.id.menu_more) {
            (viewModel.videoShowLiveData.value)?.let { liveDto ->
                showMoreMenu(
                    PlaylistMenuFragment(
                        false,
                        if (libraryManager.inLibrary.value == true) LibraryActionState.ADDED else LibraryActionState.NOT_ADDED,
                        null,
                        liveDto.mediaType,
                        liveDto.isSharable,
                        false, false, false, false,
                        ContentActions(this, liveDto),
                        4 + 32 + 64 + 128 + 256
                    )
                )
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        // Set the title
        val arguments = arguments
        // Both missing arguments and a null title end up as an empty toolbar title.
        val title = arguments?.let {
            VideoShowFragmentArgs.fromBundle(it).videoShowTitle ?: ""
        }.orEmpty()

        getToolbar()?.setTitle(title)

        // The same handler serves as click listener for both adapters created below.
        navigator = SeasonItemClickHandler(
            this,
            context,
            findNavController(),
            config,
            TrackingSourceType.SOURCE_TYPE_CONTENT
        ).also {
            // The seasons row starts with an empty list.
            requireView().findViewById<RecyclerView>(R.id.seasonsRecyclerView).apply {
                layoutManager = LinearLayoutManager(
                    this@VideoShowFragment.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                seasonsAdapter = MultiContentAdapter(emptyList(), it, false)
                adapter = seasonsAdapter
            }

            requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView).apply {
                // Content changes do not resize the carousels view itself; its size comes from the
                // layout.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@VideoShowFragment.context)
                carouselsAdapter = CarouselAdapter(null, it, null, false, 1 + 4 + 8)
                adapter = carouselsAdapter
            }
        }

        // Replaces any callback the carousel adapter had with a navigator bound to this fragment.
        carouselsAdapter.callback = MultiContentNavigator(this)

        // Load the video show matching the slug passed in the arguments.
        viewModel.loadVideoShowInfo(
            arguments?.let {
                VideoShowFragmentArgs.fromBundle(it).slug ?: ""
            }.orEmpty()
        )

        // Populate the ui
        viewModel.videoShowLiveData.observe(viewLifecycleOwner, AddToLibraryObserver(this))
        viewModel.imageLiveData.observeOnce(viewLifecycleOwner, ThumbnailObserver(this))
        viewModel.titleLiveData.observeOnce(viewLifecycleOwner, TitleObserver(this))
        viewModel.descriptionLiveData.observeOnce(viewLifecycleOwner, DescriptionObserver(this))
        viewModel.channelLogoLiveData.observeOnce(viewLifecycleOwner, SourceObserver(this))
        viewModel.parentalRatingLiveData.observeOnce(viewLifecycleOwner, RatingObserver(this))
        viewModel.seasonsLiveData.observe(viewLifecycleOwner, SeasonsObserver(this))

        // Shows or hides the progress layout according to the view model's loading state.
        bindProgressBar(
            viewLifecycleOwner,
            viewModel,
            requireView().findViewById<View>(R.id.videoShowProgressBarLayout)
        )
        observeErrors(this, viewModel)
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .layoutParams
            .let {
                    // The cast throws ClassCastException unless the app bar is a direct child of a
                    // CoordinatorLayout.
                    layoutParams ->
                makeAppBarLayoutDraggable(layoutParams as CoordinatorLayout.LayoutParams)
            }

        // Passes flings on the coordinator to the carousels list so they keep scrolling past the
        // header.
        forwardFlingToRecyclerView(requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                requireView().findViewById<RecyclerView>(R.id.carouselsRecyclerView)
            )
        requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)
            .setOnClickListener(LibraryClickListener(this))
    }
}
