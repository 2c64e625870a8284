/*
 * Base screen for showing one playlist, where each subclass supplies the playlist's identity (id,
 * title, description, slug, image URL, media type, library state) and implements the rendering
 * hooks (loading, error, tracks, empty state, playback). onViewCreated fills the header from those
 * values, wires the buttons, sets up the RecyclerView and sectioned adapter, starts the load
 * through PlaylistDetailsViewModel, and then observes the LiveData streams derived from the loaded
 * playlist. Play and shuffle first put the track list into the playback view model's queue, log a
 * source analytics event, and then call playTrack. The overflow menu and its contents depend on
 * the editorial flag, the menu feature flag and the state of the currently loaded playlist.
 */
package app.playlist.details

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout
import com.sydarix.qub.toolbox.music.view.MusicRestrictedContentView
import com.sydarix.qub.toolbox.utils.common.QUBLoadingButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.ui.AlbumMenuActions
import app.mapper.hideKeyboard
import app.library.actions.PlaylistMenuFragment
import app.mapper.loadImageWithPlaceholder
import app.main.AlertDialogFragment
import app.main.ToolbarFragment
import app.main.UiExtensionsKt.forwardFlingToRecyclerView
import app.main.UiExtensionsKt.makeAppBarLayoutDraggable
import app.mapper.observeErrors
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R
import unnamed.HeaderObserver
import app.media.model.MediaItem

abstract class PlaylistDetailsFragment : ToolbarFragment() {

    /**
     * Assigned only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playlistSectionAdapter: io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
    abstract fun getPlaylistId(): String?
    abstract fun getTitle(): String?
    abstract fun getDescription(): String?
    abstract fun getSlug(): String?
    abstract fun getImageUrl(): String?
    abstract fun getMediaType(): MediaTypeEnum?

    val viewModel: PlaylistDetailsViewModel by viewModel()
    /**
     * Injected with Koin; it receives the playback queue in playShuffledTracks and logs the source
     * analytics event in trackPlaylistView.
     */
    val playlistActionsViewModel: PlaybackViewModel by inject()
    val libraryViewModel: PlaylistActions by inject()
    val downloadViewModel: AlbumMenuActions by inject()
    /**
     * A null answer counts as not in library, both for the header library button and for the
     * isSystemPlaylist flag passed to the loader.
     */
    abstract fun isInLibrary(): Boolean?

    abstract fun showLoading()

    abstract fun showError()

    /**
     * playShuffledTracks passes only the shuffle status, so contentItem stays null there.
     */
    abstract fun playTrack(
        contentItem: MediaItem? = null,
        shufflePlayStatus: ShufflePlayStatus = ShufflePlayStatus.NONE
    )

    abstract fun showTracks(tracks: List<AudioTrackDto>)

    abstract fun showEmptyState()

    abstract fun refreshTracks()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_playlist_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        // The title goes to both the header text and the toolbar; a null title becomes an empty
        // string in the toolbar.
        requireView().findViewById<TextView>(R.id.headerTitleTextView)!!.text = getTitle()

        setToolbarTitle(getTitle().orEmpty())
        // The image loads only when a URL exists; with a primary image, buildImageUrls returns a
        // one-element list, so first() cannot throw even if that element is null.
        getImageUrl()?.also {
            loadImageWithPlaceholder(requireView().findViewById<ImageView>(R.id.headerImageView),
                buildImageUrls(primaryImageDto = PrimaryImageDto(url = it)).first()
            )
        }

        // The slug is always assigned, but the view is only made visible when the
        // restricted-content flag is on and is never hidden here.
        requireView().findViewById<MusicRestrictedContentView>(R.id.restrictedContentView)!!.slug = getSlug().orEmpty()
        if (viewModel.restrictedContentEnabled) {
            requireView().findViewById<MusicRestrictedContentView>(R.id.restrictedContentView)!!.visibility = View.VISIBLE
        }

        // true shows the selected state; false or null leaves the button in its loading state.
        if(isInLibrary()==true)
        {
            requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!.showSelected()
        }
        else{
            requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!.showLoading()
        }
        // The download button always starts out loading.
        requireView().findViewById<QUBLoadingButton>(R.id.quickDownloadLoadingButton)!!.showLoading()

        requireView().findViewById<LinearLayout>(R.id.playlistHeader)!!.apply {
            requireView().findViewById<Button>(R.id.headerPlayButton)!!.setOnClickListener(
                PlayClickListener(this@PlaylistDetailsFragment)
            )
            requireView().findViewById<Button>(R.id.headerShufflePlayButton)!!.setOnClickListener(ShufflePlayClickListener(this@PlaylistDetailsFragment))
        }
        requireView().findViewById<AddToLibraryButtonLayout>(R.id.quickAddRemoveToLibraryButton)!!.setOnClickListener(PlayButtonClickListener(this))
        requireView().findViewById<QUBLoadingButton>(R.id.quickDownloadLoadingButton)!!.setOnClickListener(LoadingButtonClickListener(this))

        requireView().findViewById<Button>(R.id.headerSearchSongsButton)!!.setOnClickListener(ActionClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.descriptionView)!!.findViewById<TextView>(R.id.artistBiographyReadMoreTextView)!!.setOnClickListener(
            ToolbarClickListener(this)
        )

        // The RecyclerView's own size does not depend on its adapter contents, so item changes
        // skip a full relayout.
        requireView().findViewById<RecyclerView>(R.id.playListRecyclerView)!!.setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.playListRecyclerView)!!.layoutManager = LinearLayoutManager(context)

        playlistSectionAdapter = io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.playListRecyclerView)!!.adapter = playlistSectionAdapter
        makeAppBarLayoutDraggable(requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!.layoutParams as CoordinatorLayout.LayoutParams)
        forwardFlingToRecyclerView(requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout), requireView().findViewById<RecyclerView>(R.id.playListRecyclerView))
        // The load starts before the observers below are registered; this is still safe because
        // LiveData hands its latest value to an observer when it registers.
        launchPlaylistUpdate()

        // Bound to viewLifecycleOwner, so these observers are removed with the view and a
        // recreated view does not stack duplicates.
        viewModel.playlistLiveData.observe(viewLifecycleOwner, PlaylistDetailsObserver(this))
        viewModel.primaryImageLiveData.observe(viewLifecycleOwner, HeaderImageObserver(this))
        viewModel.nameLiveData.observe(viewLifecycleOwner, HeaderObserver<String>(0, this))
        viewModel.descriptionLiveData.observe(viewLifecycleOwner,
            HeaderObserver<String>(1, this)
        )
        viewModel.tracksLiveData.observe(viewLifecycleOwner, PlaylistTracksObserver(this))
        viewModel.eventLiveData.observe(viewLifecycleOwner, TrackRemovalObserver(this))
        libraryViewModel.removePlaylistEvents.observe(
            viewLifecycleOwner, RemovePlaylistObserver(this)
        )
        libraryViewModel.connectivityPromptEvents.observe(viewLifecycleOwner, ConnectivityObserver(this))

        observeErrors(this, viewModel)
    }

    /**
     * Does nothing unless the tracks list exists and has at least one streamable track; an empty
     * list, or one where every track is non-streamable, plays nothing.
     */
    fun playShuffledTracks(status: ShufflePlayStatus) {
        viewModel.tracksLiveData.value?.takeIf { it.any { track -> track.streamable } }?.apply {
            // The queue is filled before analytics and playback, so playTrack starts from this
            // playlist's tracks.
            playlistActionsViewModel.queueItems.value = this
            trackPlaylistView()
            playTrack(shufflePlayStatus = status)
        }
    }
    fun showRemoveDownloadDialog() {
        val message = getString(R.string.remove_download_dialog_message)
        val positiveButton = getString(R.string.delete)
        val negativeButton = getString(R.string.cancel)

        val dialog = AlertDialogFragment()
        // Same argument keys as in showDeleteFromDownloadsDialog, with no title; only the message
        // and the listener differ between the two dialogs.
        dialog.arguments = bundleOf(
            "EXTRA_TITLE" to null,
            "EXTRA_MESSAGE" to message
        ).apply {
            putString("EXTRA_NEGATIVE_TEXT_BUTTON", negativeButton)
            putString("EXTRA_POSITIVE_TEXT_BUTTON", positiveButton)
        }
        dialog.listener = RemoveDownloadDialogListener(dialog, this)
        dialog.show(parentFragmentManager, "AlertDialogFragment")
    }
    fun showDeleteFromDownloadsDialog() {
        val message = getString(R.string.delete_from_downloads_dialog_message)
        val positiveButton = getString(R.string.delete)
        val negativeButton = getString(R.string.cancel)

        val dialog = AlertDialogFragment()
        dialog.arguments = bundleOf(
            "EXTRA_TITLE" to null,
            "EXTRA_MESSAGE" to message
        ).apply {
            putString("EXTRA_NEGATIVE_TEXT_BUTTON", negativeButton)
            putString("EXTRA_POSITIVE_TEXT_BUTTON", positiveButton)
        }
        dialog.listener = DismissDialogListener(dialog, this)
        dialog.show(parentFragmentManager, "AlertDialogFragment")
    }

    fun showToast(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is hidden only when the playlist is editorial and the menu is disabled, or
        // when the playlist menu flag is off.
        if((!viewModel.isEditorial || !libraryViewModel.isMenuDisabled())) {
            if (viewModel.playlistMenuEnabled) inflater.inflate(R.menu.menu_more, menu)
        }
    }

    /**
     * Always consumes the menu_more click, even when the gate below hides the menu.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.menu_more) {
        if (!viewModel.isEditorial || !libraryViewModel.isMenuDisabled()) {
            // Every value is read from the playlist currently held by the view model; before it
            // loads, hasTracks and isShareable fall back to false.
            val descriptionShown = libraryViewModel.isPlayable(viewModel.playlistLiveData.value)
            val libraryActionState = libraryViewModel.getLibraryActionState(viewModel.playlistLiveData.value)
            val downloadActionState = libraryViewModel.downloadActionState
            val type = viewModel.playlistLiveData.value?.mediaType
            val hasTracks = viewModel.playlistLiveData.value?.tracks?.isNotEmpty() ?: false
            val isShareable = viewModel.playlistLiveData.value?.isSharable ?: false
            val canPlayNext = libraryViewModel.allStreamable(viewModel.playlistLiveData.value?.tracks)
            val isPlayActive = libraryViewModel.isQueueActive()
                showMoreMenu(
                    PlaylistMenuFragment(
                        descriptionShown, libraryActionState, downloadActionState, type,
                        isShareable, false, hasTracks, canPlayNext,
                        isPlayActive,
                        PlaylistActionsListener(this), 0
                    )
                )
        }
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    fun launchPlaylistUpdate() {
        // A null library state is passed as false.
        val isSystemPlaylist = isInLibrary()?:false
        // viewModelScope belongs to the ViewModel, so the load keeps running across view
        // recreation until the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadPlaylistDetails(
                getDescription().orEmpty(), getPlaylistId(), getSlug(), isSystemPlaylist
            )
        }
    }

    fun trackPlaylistView() {
        viewModel.playlistLiveData.value?.also {
            // Editorial playlists are logged as system playlists and all others as user playlists;
            // a null media type is logged as QBZ_ALBUM.
            val sourceType = if (viewModel.isEditorial) {
                TrackingSourceType.SOURCE_TYPE_SYSTEM_PLAYLIST
            } else {
                TrackingSourceType.SOURCE_TYPE_QBZ_USER_PLAYLIST
            }
            playlistActionsViewModel.logSourceAnalytics(sourceType.value, it.idQobuz, it.id, getMediaType() ?: MediaTypeEnum.QBZ_ALBUM)
        }
    }

    /**
     * With a primary image the result holds only its URL, which may be null, and sources is
     * ignored; otherwise it is a copy of sources, which is empty by default.
     */
    fun buildImageUrls(
        primaryImageDto: PrimaryImageDto? = null,
        sources: List<String?> = emptyList()
    ): List<String?> {
        val imagesList = mutableListOf<String?>()
        if (primaryImageDto != null) {
            imagesList.add(primaryImageDto.url)
        } else {
            imagesList.addAll(sources)
        }
        return imagesList
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
