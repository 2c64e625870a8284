/*
 * Base fragment for screens that list library content: it opens a more-menu for a tapped item and
 * turns one-shot results from its library host into snackbars and list updates. Subclasses supply
 * the host through getLibraryHost. They decide how the list reacts through isLibraryEnabled,
 * onLibraryItemRemoved and updateDownloadStates. onViewCreated calls observeViewModels, which
 * attaches private observers to the host's LiveData streams for the view's lifecycle, so the host
 * must be ready by then. Each event observer skips a SingleEvent already flagged as handled.
 */
package app.library.actions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.download.item.DownloadItem
import app.feature.access.FeatureAccess
import app.main.SingleEvent
import app.main.ToolbarFragment
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.download.DeletingState
import com.sydarix.qub.toolbox.download.DownloadingState
import com.sydarix.qub.toolbox.library.LibraryState
import com.sydarix.qub.toolbox.moreMenu.action.AddContentQueueState
import com.sydarix.qub.toolbox.music.track.TracksListModel
import androidx.navigation.NavDirections
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

abstract class BaseScreenFragment : ToolbarFragment() {

    /**
     * Injected lazily by Koin on first access; nothing else in this class reads it.
     */
    val featureFlagService: FeatureAccess by inject()
    /**
     * Nullable: when a subclass returns null, taps open no menu and observeViewModels subscribes
     * to nothing.
     */
    abstract fun getLibraryHost(): ContentDetailsMenuActionService?
    open fun albumDirectionsFromTrack(audioTrackDto: AudioTrackDto): NavDirections? = null

    open fun getPlaylistMenu(
        playlistIdQobuz: String?,
        playlistIdPfu: String?,
        playlistSlug: String?
    ): NavDirections? = null

    open fun getPlaylistMenuById(playlistId: String): NavDirections? = null
    open fun getTracksListMenu(tracksListModel: TracksListModel): NavDirections? = null

    open fun artistDirectionsFromTrack(audioTrackDto: AudioTrackDto): NavDirections? = null

    abstract fun onLibraryItemRemoved(id: String)
    abstract fun isLibraryEnabled(): Boolean
    /**
     * Can receive null, either from a null map on the status stream or when the host or its
     * current value is missing in downloadingObserver.
     */
    abstract fun updateDownloadStates(map: Map<DownloadItem, DownloadState>?)

    /**
     * A track opens TrackMenuFragment. Any other item opens PlaylistMenuFragment only if
     * isUserAllowed returns true, otherwise the tap does nothing. A null host also does nothing.
     */
    val contentClickListener = object : ContentCallback {
        override fun onContent(contentDto: LibraryItem) {
            // The con label lets the nested run blocks pass the library host itself, as this@con,
            // into the action objects.
            getLibraryHost()?.run con@{
                if (contentDto is AudioTrackDto) {
                    // Inside this run block, this is the object returned by getPlaylistAction, and
                    // it is passed as the first TrackMenuFragment argument.
                    getPlaylistAction().run {
                        showMoreMenu(
                            TrackMenuFragment(
                                this,
                                getTrackLibraryActionState(contentDto),
                                getLibraryActionState(contentDto.album),
                                getDownloadAction(contentDto),
                                contentDto.isSharable,
                                false,
                                isStreamable(contentDto),
                                isQueueActive(),
                                AudioTrackActions(this@BaseScreenFragment, this@con, contentDto)
                            )
                        )
                    }
                } else if (isUserAllowed()) {
                    // List screens offer no description entry.
                    val medialItemMenuActions = false

                    val libraryState = getLibraryState(contentDto)

                    val downloadActionState = getDownloadActionState()

                    // True for albums and playlist details; any other item type gets false.
                    val hasChildren = when (contentDto) {
                        is AlbumDto -> true
                        is PlaylistDetailsDto -> true
                        is AudioTrackDto -> true
                        else -> false
                    }
                    // A null mediaType falls back to SYSTEM_PLAYLIST. The two false flags and the
                    // trailing 0 are the same for every item shown from this branch.
                    showMoreMenu(
                        PlaylistMenuFragment(
                            medialItemMenuActions,
                            libraryState,
                            downloadActionState,
                            contentDto.mediaType ?: MediaTypeEnum.SYSTEM_PLAYLIST,
                            contentDto.isSharable,
                            false,
                            false,
                            hasChildren,
                            isQueueActive(),
                            MediaItemActions(this@BaseScreenFragment, this@con, contentDto),
                            0
                        )
                    )
                }
            }
        }
    }

    /**
     * One instance serves both libraryStates and trackLibraryStates, so both streams produce the
     * same snackbars and removals.
     */
    private val libraryObserver = object : Observer<SingleEvent<Pair<String, LibraryState>>> {
        override fun onChanged(event: SingleEvent<Pair<String, LibraryState>>) {
            event.takeIf { !it.hasBeenHandled }?.getContentIfNotHandled()?.let {
                val (libraryId, state) = it
                // Matched on the declaration order of LibraryState
                when (state?.ordinal) {
                    1 -> showSnackbar(R.string.snackbar_success_add_content_from_library)
                    // For ordinal 3, the item is first removed from the list, but only if the
                    // subclass reports the library as enabled. The removal snackbar is shown
                    // either way.
                    3 -> {
                        if (isLibraryEnabled()) {
                            onLibraryItemRemoved(libraryId)
                        }
                        showSnackbar(R.string.snackbar_success_remove_content_from_library)
                    }
                    4, 5 -> showErrorSnackbar()
                }
            }
        }
    }

    private val downloadingObserver = object : Observer<SingleEvent<DownloadingState>> {
        override fun onChanged(event: SingleEvent<DownloadingState>) {
            event.takeIf { !it.hasBeenHandled }?.let {
                it.getContentIfNotHandled()?.let { state ->
                    // Matched on the declaration order of DownloadingState
                    when (state.ordinal) {
                        3 -> showSnackbar(R.string.snackbar_success_track_successfully_downloaded)
                        7 -> showErrorSnackbar()
                    }
                }

                // Runs for every event that passed the hasBeenHandled check. This includes
                // ordinals with no snackbar and the case where getContentIfNotHandled returned
                // null, so the list always re-reads the host's current download map.
                updateDownloadStates(getLibraryHost()?.downloadStatuses?.value)
            }
        }
    }

    /**
     * Passes each new download map straight to the subclass; a null map is passed on unchanged.
     */
    private val downloadMapObserver = Observer<Map<DownloadItem, DownloadState>?> { map ->
        updateDownloadStates(map)
    }

    /**
     * Only ordinals 1 and 3 give feedback, and 3 uses a delete-specific error text instead of the
     * default one.
     */
    private val deletingObserver = object : Observer<SingleEvent<DeletingState>> {
        override fun onChanged(event: SingleEvent<DeletingState>?) {
            event?.takeIf { !it.hasBeenHandled }?.getContentIfNotHandled()?.let {
                // Matched on the declaration order of DeletingState
                when (it.ordinal) {
                    1 -> showSnackbar(R.string.delete_track_from_downloads_snackbar_message)
                    3 -> showErrorSnackbar(R.string.delete_from_downloads_snackbar_error_message)
                }
            }
        }
    }

    /**
     * The payload holds the playlist id and a success flag. True removes the item when the library
     * is enabled, then shows the success snackbar. False, or a null pair, shows the generic error.
     */
    private val playlistObserver =
        object : Observer<SingleEvent<Pair<String, Boolean>>> {
            override fun onChanged(event: SingleEvent<Pair<String, Boolean>>?) {
                event?.takeIf { !it.hasBeenHandled }?.let {
                    val pair = it.getContentIfNotHandled()
                    if (pair?.second == true) {
                        if (isLibraryEnabled()) {
                            onLibraryItemRemoved(pair.first)
                        }
                        showSnackbar(R.string.snackbar_success_remove_personal_playlist)
                    } else {
                        showErrorSnackbar()
                    }
                }
            }
        }

    /**
     * Ordinal 0 confirms the add, 1 shows the default error, and 2 shows the
     * impossible_add_content_to_queue text. Other ordinals are ignored.
     */
    private val queueObserver = object : Observer<SingleEvent<AddContentQueueState>> {
        override fun onChanged(event: SingleEvent<AddContentQueueState>?) {
            event?.takeIf { !it.hasBeenHandled }?.let {
                // Matched on the declaration order of AddContentQueueState
                when ((it.getContentIfNotHandled() as AddContentQueueState).ordinal) {
                    0 ->
                        showSnackbar(R.string.add_content_to_queue)
                    1 ->
                        showErrorSnackbar()
                    2 ->
                        showErrorSnackbar(R.string.impossible_add_content_to_queue)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Binds every observer to viewLifecycleOwner, so it may only run while a view exists. LiveData
     * drops the observers when the view is destroyed, and the next onViewCreated attaches them
     * again.
     */
    fun observeViewModels() {
        getLibraryHost()?.let {
            it.libraryStates.observe(viewLifecycleOwner, libraryObserver)
            // LiveData accepts the same observer on a second stream because both use the same
            // lifecycle owner.
            it.trackLibraryStates.observe(viewLifecycleOwner, libraryObserver)
            it.trackDownloadingStates.observe(viewLifecycleOwner, downloadingObserver)
            it.downloadStatuses.observe(viewLifecycleOwner, downloadMapObserver)
            it.trackDeletingStates.observe(viewLifecycleOwner, deletingObserver)
            it.removePlaylistEvents.observe(viewLifecycleOwner, playlistObserver)
            it.addToQueueResults.observe(viewLifecycleOwner, queueObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
