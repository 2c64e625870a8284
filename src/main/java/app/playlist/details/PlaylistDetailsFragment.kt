package app.playlist.details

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
import app.hideKeyboard
import app.library.actions.PlaylistMenuFragment
import app.loadPlaceholderImage
import app.main.AlertDialogFragment
import app.main.ToolbarFragment
import app.main.forwardFlingToRecyclerView
import app.main.makeAppBarLayoutDraggable
import app.observeFragmentViewModel
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.analytics.AnalyticsConstants.TrackingSourceType
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.common.media.dto.playlist.PrimaryImageDto
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus
import kotlinx.android.synthetic.main.fragment_playlist_details.*
import kotlinx.android.synthetic.main.fragment_playlist_details.view.*
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R
import unnamed.HeaderObserver
import app.media.model.MediaItem

/**
 * Subclasses supply the playlist identity and the rendering of loading, error, empty and track
 * states. This class wires the layout, observers, header and more menu.
 */
abstract class PlaylistDetailsFragment : ToolbarFragment() {

    private lateinit var playlistSectionAdapter: n.b.a.a.c
    abstract val playlistId: String
    abstract val title: String
    abstract val description: String
    abstract val slug: String?
    abstract val imageUrl: String?
    abstract val mediaType: MediaTypeEnum

    val viewModel: PlaylistDetailsViewModel by viewModel()
    val playlistActionsViewModel: PlaybackViewModel by viewModel()
    val libraryViewModel: LibraryViewModel by inject()
    val downloadViewModel: AlbumMenuActions by inject()
    abstract fun isInLibrary(): Boolean?

    abstract fun showLoading()

    abstract fun showError()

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
        headerTitleTextView.text = title

        setToolbarTitle(title)
        // Shows the image URL from the arguments right away, before details load. With a non-null
        // image, buildImageUrls returns one element, so first() cannot throw.
        imageUrl?.also {
            headerImageView.loadPlaceholderImage(
                buildImageUrls(primaryImageDto = PrimaryImageDto(url = it)).first()
            )
        }

        restrictedContentView.slug = slug.orEmpty()
        if (viewModel.restrictedContentEnabled) {
            restrictedContentView.visibility = View.VISIBLE
        }

        // A null result is handled the same as false, so the button shows loading.
        if(isInLibrary()==true)
        {
            quickAddRemoveToLibraryButton.showSelected()
        }
        else{
            quickAddRemoveToLibraryButton.showLoading()
        }
        quickDownloadLoadingButton.showLoading()

        playlistHeader.apply {
            headerPlayButton.setOnClickListener(
                PlayClickListener(this@PlaylistDetailsFragment)
            )
            headerShufflePlayButton.setOnClickListener(ShufflePlayClickListener(this@PlaylistDetailsFragment))
        }
        quickAddRemoveToLibraryButton.setOnClickListener(PlayButtonClickListener(this))
        quickDownloadLoadingButton.setOnClickListener(LoadingButtonClickListener(this))

        headerSearchSongsButton.setOnClickListener(ActionClickListener(this))
        descriptionView.artistBiographyReadMoreTextView.setOnClickListener(
            ToolbarClickListener(this)
        )

        playListRecyclerView.setHasFixedSize(true)
        playListRecyclerView.layoutManager = LinearLayoutManager(context)

        playlistSectionAdapter = n.b.a.a.c()
        playListRecyclerView.adapter = playlistSectionAdapter
        // The cast requires appBarLayout to sit directly in a CoordinatorLayout; any other parent
        // throws ClassCastException.
        makeAppBarLayoutDraggable(appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
        forwardFlingToRecyclerView(coordinatorLayout, playListRecyclerView)
        // Loading starts before the observers below are attached. LiveData hands its latest value
        // to an observer when it becomes active, so an early result is not lost.
        launchPlaylistUpdate()

        // Tied to viewLifecycleOwner so observers are dropped with the view and not stacked when
        // the view is recreated.
        viewModel.playlistLiveData.observe(viewLifecycleOwner, PlaylistDetailsObserver(this))
        viewModel.primaryImageLiveData.observe(viewLifecycleOwner, HeaderImageObserver(this))
        viewModel.nameLiveData.observe(viewLifecycleOwner, HeaderObserver(0, this))
        viewModel.descriptionLiveData.observe(viewLifecycleOwner,
            HeaderObserver(1, this)
        )
        viewModel.tracksLiveData.observe(viewLifecycleOwner, PlaylistTracksObserver(this))
        viewModel.eventLiveData.observe(viewLifecycleOwner, TrackRemovalObserver(this))
        libraryViewModel.removePlaylistEvents.observe(
            viewLifecycleOwner, RemovePlaylistObserver(this)
        )
        libraryViewModel.connectivityPromptEvents.observe(viewLifecycleOwner, ConnectivityObserver(this))

        observeFragmentViewModel(viewModel)
    }

    private fun playShuffledTracks(status: ShufflePlayStatus) {
        // Does nothing when tracks are not loaded yet or none is streamable. The queue is filled
        // before the view is logged and playback starts.
        viewModel.tracksLiveData.value?.takeIf { it.any { track -> track.streamable } }?.apply {
            playlistActionsViewModel.queueItems.value = this
            trackPlaylistView()
            playTrack(shufflePlayStatus = status)
        }
    }
    private fun showRemoveDownloadDialog() {
        val message = getString(R.string.remove_download_dialog_message)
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
        dialog.setListener(RemoveDownloadDialogListener(dialog, this))
        // Both dialogs use the same fragment tag.
        dialog.show(parentFragmentManager, "AlertDialogFragment")
    }
    private fun showDeleteFromDownloadsDialog() {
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
        dialog.setListener(DeleteFromDownloadsDialogListener(dialog, this))
        dialog.show(parentFragmentManager, "AlertDialogFragment")
    }

    private fun showToast(@StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is hidden only when the playlist is editorial and the library is restricted, or
        // when the playlist menu flag is off.
        if((!viewModel.isEditorial || !libraryViewModel.isLibraryRestricted())) {
            if (viewModel.playlistMenuEnabled) inflater.inflate(R.menu.menu_more, menu)
        }
    }

    /**
     * Returns true for the more item even when the menu is not shown, so the click is consumed
     * either way.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.menu_more) {
        if (!viewModel.isEditorial || !libraryViewModel.isLibraryRestricted()) {
            val descriptionShown = libraryViewModel.isDescriptionShown()
            val libraryActionState = libraryViewModel.libraryActionState()
            val downloadActionState = libraryViewModel.downloadActionState
            val type = viewModel.playlistLiveData.value?.mediaType
            // Before the playlist loads, hasTracks and isShareable are false and type is null.
            val hasTracks = viewModel.playlistLiveData.value?.tracks?.isNotEmpty() ?: false
            val isShareable = viewModel.playlistLiveData.value?.isSharable() ?: false
            val canPlayNext = libraryViewModel.canPlayNext()
            val isPlayActive = libraryViewModel.isQueueActive()
                showMoreMenu(
                    PlaylistMenuFragment(
                        descriptionShown, libraryActionState, downloadActionState, type,
                        isShareable, hasTracks = hasTracks, canPlayNext = canPlayNext,
                        isPlayActive = isPlayActive,
                        listener = PlaylistActionsListener(this)
                    )
                )
        }
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    fun launchPlaylistUpdate() {
        // A null isInLibrary() is passed as false.
        val isSystemPlaylist = isInLibrary()?:false
        // Runs in viewModelScope, so the load follows the ViewModel's lifetime, not the view's,
        // and is cancelled only when the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            PlaylistDetailsLoadCoroutine(
                viewModel, description, playlistId, slug, isSystemPlaylist
            )
        }
    }

    fun trackPlaylistView() {
        viewModel.playlistLiveData.value?.also {
            // Editorial playlists are logged as system playlists, all others as user playlists.
            val sourceType = if (viewModel.isEditorial) {
                TrackingSourceType.SOURCE_TYPE_SYSTEM_PLAYLIST
            } else {
                TrackingSourceType.SOURCE_TYPE_QBZ_USER_PLAYLIST
            }
            playlistActionsViewModel.logSourceAnalytics(sourceType.value, it.idQobuz, it.id, mediaType)
        }
    }

    /**
     * A non-null primaryImageDto wins and sources are ignored. For example, a dto with URL "u"
     * gives ["u"], while no dto with sources [a, null] gives [a, null]. Entries may be null.
     */
    private fun buildImageUrls(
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
