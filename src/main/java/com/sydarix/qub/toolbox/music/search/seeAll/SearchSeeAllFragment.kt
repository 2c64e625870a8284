/*
 * Shows the paged results of one search query within one category as a see-all list, on top of
 * MediaBaseFragment. setupToolbar takes the query, category and title from the navigation
 * arguments. setupListeners asks the view model to fetch results and sends its paging LiveData to
 * the adapter, while observeLoadState copies the flat result list into the injected LibraryContent
 * presenter. One view model instance acts as paging source, adapter load-state listener and
 * version status view model. Each directions method turns a clicked track, playlist, artist or
 * album DTO into a navigation action.
 */
package com.sydarix.qub.toolbox.music.search.seeAll

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.cachedIn
import app.main.ActionToAlbumFragment
import app.main.ActionToArtistFragment
import app.main.ActionToFullScreenPlayerFragment
import app.main.ActionToPlaylistEditoFragment
import app.main.ActionToPlaylistPersoFragment
import app.main.VersionStatusViewModel
import app.content.list.ContentListAdapter
import app.content.list.MediaBaseFragment
import app.content.list.SeeAllCardAdapter
import app.library.actions.LibraryContent
import com.sydarix.qub.toolbox.search.seeAll.SearchSeeAllFragmentArgs as SearchArgs
import app.search.seeall.SearchSeeAllPagingSourceImpl
import app.mapper.truncateText
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class SearchSeeAllFragment : MediaBaseFragment() {

    private val viewModel: SearchSeeAllPagingSourceImpl by viewModel()
    private val presenter: LibraryContent by inject()
    /**
     * These are set only in setupToolbar, and only when arguments exist. setupListeners and
     * loadItems read them, so without arguments or setupToolbar running first they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var query: String
    private lateinit var category: String
    private lateinit var title: String

    override fun getLibraryHost(): LibraryContent = presenter

    /**
     * This is the search tracking source value, not the text shown on screen; the visible title
     * comes from loadItems.
     */
    override fun getTitle(): String = TrackingSourceType.SOURCE_TYPE_SEARCH.value

    /**
     * The paging view model is returned here as well, so version status and paging share one
     * instance.
     */
    override fun provideVersionStatusViewModel(): VersionStatusViewModel = viewModel

    override fun createAdapter(): ContentListAdapter = SeeAllCardAdapter(
        requireContext(),
        navigationListener,
        contentClickListener,
        viewModel.loadStateListener,
        featureFlagService
    )

    override fun isLibraryEnabled(): Boolean = false

    override fun trackDirections(audioTrack: AudioTrackDto): NavDirections {
        return ActionToFullScreenPlayerFragment(audioTrack.uuid, true, false, ShufflePlayStatus.NONE)
    }

    /**
     * The image falls back from the primary image URL to the large size of the first image, and is
     * null if the playlist has neither.
     */
    override fun playlistDirections(playlist: PlaylistDetailsDto): NavDirections {
        return ActionToPlaylistPersoFragment(
            playlist.id,
            playlist.idQobuz,
            playlist.name,
            playlist.primaryImage?.url ?: playlist.images.firstOrNull()?.large,
            playlist.description,
            false
        )
    }

    /**
     * Uses the same image fallback as playlistDirections, and this action also takes the slug.
     */
    override fun ownPlaylistDirections(playlist: PlaylistDetailsDto): NavDirections {
        return ActionToPlaylistEditoFragment(
            playlist.id,
            playlist.idQobuz,
            playlist.slug,
            playlist.name,
            playlist.primaryImage?.url ?: playlist.images.firstOrNull()?.large,
            playlist.description,
            false
        )
    }

    override fun artistDirections(artist: ArtistDto): NavDirections {
        return ActionToArtistFragment(artist.slug, artist.id, artist.idQobuz, artist.name)
    }

    override fun albumDirections(album: AlbumDto): NavDirections {
        return ActionToAlbumFragment(album.id, album.idQobuz, album.slug, album.title, album.artist?.name, album.image?.large, false)
    }

    override fun setupToolbar() {
        arguments?.let {
            val args: SearchArgs = SearchArgs.fromBundle(it)
            query = args.query
            category = args.category
            title = args.title
            // The toolbar is left blank here; loadItems sets the visible title once query and
            // title are known.
            getToolbar()?.title = ""
        }
    }

    override fun setupListeners() {
        viewModel.fetchResults(query, category)
        // cachedIn keeps loaded pages in the view model scope, and observing with
        // viewLifecycleOwner stops delivery once the view is destroyed; submitData is tied to the
        // fragment lifecycle, not the view lifecycle.
        viewModel.pagingSource.pagingLiveData.cachedIn(viewModel.viewModelScope).observe(viewLifecycleOwner) { pagingData ->
            getAdapter().submitData(lifecycle, pagingData)
        }
    }

    override fun observeLoadState() {
        super.observeLoadState()

        with(viewModel) {
            // Each emitted result list replaces the presenter's contents, and notifyDataSetChanged
            // then redraws every row because that data changed outside the adapter.
            results.observe(viewLifecycleOwner) { contentDtoList ->
                presenter.setContents(contentDtoList, false)
                getAdapter().notifyDataSetChanged()
            }
        }
    }

    override fun loadItems() {
        // The title is made lower-case at its first character only, so a title of "Top Albums"
        // goes into the string resource as "top Albums", next to the query as returned by
        // truncateText with a limit of 20.
        setToolbarTitle(getString(R.string.search_fragment_action_bar_title, truncateText(query, 20), title.replaceFirstChar { it.lowercase() }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
