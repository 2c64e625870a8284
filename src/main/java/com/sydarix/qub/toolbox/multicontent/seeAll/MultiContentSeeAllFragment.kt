/*
 * Shows a paged "see all" list of mixed content for one slug and maps each kind of content card to
 * a navigation destination. Title, slug and source id are set only by readArguments, which
 * setupToolbar calls, so setupListeners and getTitle depend on it having run first. setupListeners
 * configures the view model's paging source with the slug and feeds its cached paging LiveData
 * into the adapter. The view model's items LiveData is passed to the library menu actions, and its
 * loading LiveData toggles the empty text. Video, stream, show and story navigation carries an
 * AnalyticsDto built from the content tracking source type and the source content id.
 */
package com.sydarix.qub.toolbox.multicontent.seeAll

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.paging.cachedIn
import app.content.list.ContentListAdapter
import app.content.list.MediaBaseFragment
import app.content.list.SeeAllCardAdapter
import app.library.actions.ContentDetailsMenuActionService
import app.library.actions.LibraryContent
import app.main.ActionNavigationToChannelDetails
import app.main.ActionNavigationToPage
import app.main.ActionNavigationToVideoDetails
import app.main.ActionNavigationToVideoShow
import app.main.ActionNavigationToVideoStream
import app.main.ActionToAlbumFragment
import app.main.ActionToArtistFragment
import app.main.ActionToFullScreenPlayerFragment
import app.main.ActionToPlaylistEditoFragment
import app.main.ActionToPlaylistPersoFragment
import app.main.ActionToStoryFragment
import app.main.VersionStatusViewModel
import app.multicontent.seeall.MultiContentSeeAllFragmentArgs
import app.multicontent.seeall.MultiContentSeeAllListener
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AnalyticsDto
import com.sydarix.qub.common.media.dto.ArtistDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.ChannelDto
import com.sydarix.qub.common.media.dto.PageDto
import com.sydarix.qub.common.media.dto.StoryDto
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.common.media.dto.VideoShowDto
import com.sydarix.qub.common.media.dto.VideoStreamDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R

class MultiContentSeeAllFragment : MediaBaseFragment() {

    /**
     * Resolved through Koin; the same instance also serves as the VersionStatusViewModel, so it
     * must implement both types.
     */
    private val viewModel: MultiContentSeeAllListener by viewModel()

    /**
     * Receives every items update and is returned as the library host, even though the library is
     * reported as disabled.
     */
    private val menuActions: LibraryContent by inject()

    private lateinit var title: String
    private lateinit var slug: String
    /**
     * Stays null when arguments are absent or carry no source content id, and is then passed as
     * null into every AnalyticsDto.
     */
    private var analyticsSourceId: String? = null

    private fun readArguments() {
        // If arguments are missing, title and slug stay unset, and setupToolbar or setupListeners
        // then throws UninitializedPropertyAccessException. Callers must always pass
        // MultiContentSeeAllFragmentArgs.
        arguments?.let {
            val args = MultiContentSeeAllFragmentArgs.fromBundle(it)
            slug = args.slug
            title = args.title
            analyticsSourceId = args.sourceContentId
        }
    }

    /**
     * Left empty because loading is driven by the paging LiveData observed in setupListeners.
     */
    override fun loadItems() {}

    override fun setupListeners() {
        val seeAllViewModel = viewModel
        val pagingSource = seeAllViewModel.pagingSource
        // The slug must be set on the paging source before configure or pagingLiveData runs,
        // because both read it.
        pagingSource.slug = slug
        // Passes the view model's own LiveData so the results reach the observers registered in
        // observeLoadState.
        pagingSource.configure(seeAllViewModel.items, seeAllViewModel.loading, 0, 0, 5)

        // cachedIn keeps the loaded pages in the view model scope, so observing again reuses them
        // instead of starting from the first page.
        viewModel.pagingSource.pagingLiveData.cachedIn(viewModel.viewModelScope)
            .observe(viewLifecycleOwner, Observer { pagingData ->
                getAdapter().submitData(lifecycle, pagingData)
            })
    }

    override fun setupToolbar() {
        readArguments()
        setToolbarTitle(title)
    }
    override fun getTitle(): String = title

    override fun observeLoadState() {
        super.observeLoadState()
        viewModel.items.observe(viewLifecycleOwner, Observer { resultList ->
            menuActions.setContents(resultList, false)
        })

        // The loading value is treated as an empty-list flag: true shows the empty text and false
        // hides it.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isListEmpty ->
            val emptyText = requireView().findViewById<TextView>(R.id.emptyText)
            emptyText.visibility = if (isListEmpty) View.VISIBLE else View.GONE
        })
    }

    /**
     * Passing the view model's loadStateListener routes the adapter's load state back to the view
     * model.
     */
    override fun createAdapter(): ContentListAdapter =
        SeeAllCardAdapter(requireContext(), navigationListener, contentClickListener, viewModel.loadStateListener, featureFlagService)

    /**
     * Returns the same tracking source type that createAnalyticsDto puts into each AnalyticsDto.
     */
    val sourceType: String
        get() {
            return TRACKING_SOURCE_TYPE.value

        }

    override fun isLibraryEnabled(): Boolean = false

    override fun getLibraryHost(): ContentDetailsMenuActionService = menuActions

    override fun provideVersionStatusViewModel(): VersionStatusViewModel = viewModel

    override fun channelDirections(channelDto: ChannelDto): NavDirections =
        ActionNavigationToChannelDetails(channelDto.slug)

    /**
     * Returns null when the video has no slug, so such a card yields no destination.
     */
    override fun videoDirections(videoDto: VideoDto): NavDirections? =
        videoDto.slug?.let {
            ActionNavigationToVideoDetails(it, videoDto.title, createAnalyticsDto())
        }

    override fun videoStreamDirections(videoStreamDto: VideoStreamDto): NavDirections =
        ActionNavigationToVideoStream(videoStreamDto.slug, videoStreamDto.referenceId, createAnalyticsDto())

    /**
     * Like videoDirections, this returns null when the show has no slug.
     */
    override fun videoShowDirections(videoShowDto: VideoShowDto): NavDirections? =
        videoShowDto.slug?.let {
            ActionNavigationToVideoShow(it, videoShowDto.title, createAnalyticsDto())
        }

    /**
     * The story image is the large main photo, or null when there is no main photo.
     */
    override fun storyDirections(storyDto: StoryDto): NavDirections {
        return ActionToStoryFragment(
            storyId = storyDto.id,
            storySlug = storyDto.slug,
            storyTitle = storyDto.smallHeadline,
            storySubTitle = storyDto.strapline,
            storyImage = storyDto.mainPhoto?.large,
            analyticsDto = createAnalyticsDto()
        )
    }

    override fun albumDirections(album: AlbumDto): NavDirections {

        return ActionToAlbumFragment(
            album.id,
            album.idQobuz,
            album.slug,
            album.title,
            album.artist?.name,
            album.image?.large,
            false
        )
    }

    /**
     * The cover is chosen in order: the primary image url, then the first image's large version,
     * then null. For example, with no primary image and images [a, b], a.large is used.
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
     * Uses the same cover fallback as playlistDirections, but targets the editorial playlist
     * fragment and also passes the slug.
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

    override fun pageDirections(pageDto: PageDto): NavDirections {
        return ActionNavigationToPage(pageDto.alias, pageDto.title)
    }

    override fun artistDirections(artist: ArtistDto): NavDirections {
        return ActionToArtistFragment(
            artist.slug,
            artist.id,
            artist.idQobuz,
            artist.name
        )
    }

    /**
     * Opens the full-screen player on the track's uuid and asks it to start playback at once.
     */
    override fun trackDirections(audioTrack: AudioTrackDto): NavDirections {

        return ActionToFullScreenPlayerFragment(
            trackUUID = audioTrack.uuid,
            shouldAutoPlay = true
        )
    }

    /**
     * Builds a new AnalyticsDto on each call, so it always carries the current analyticsSourceId.
     */
    private fun createAnalyticsDto(): AnalyticsDto =
        AnalyticsDto(TRACKING_SOURCE_TYPE.value, analyticsSourceId)

    companion object {
        private val TRACKING_SOURCE_TYPE = AnalyticsConstants.TrackingSourceType.SOURCE_TYPE_CONTENT
    }
}
