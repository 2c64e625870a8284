/*
 * Backs the action menu of a content details screen (an album or playlist and its tracks) with
 * library, download, queue, sharing and analytics actions, mostly by delegating to
 * DownloadViewModel, the optional PlaybackViewModel queue and AnalyticsTracker. Each action method
 * records itself in the shared ongoingAction field before delegating. The LiveData transformations
 * read that field to relabel or drop events from the view model's library, downloading and
 * deleting streams. They split each stream by isIdBeingProcessed: ids it accepts feed the content
 * streams, and all other ids feed the track streams. Subclasses supply the tracks, the id lookups
 * and the busy, permission and playability rules, and report queue and prompt outcomes through
 * one-shot SingleEvent LiveData.
 */
package app.library.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.api.service.IdCheck
import app.api.service.TrackFetcher
import app.download.item.DownloadItem
import app.download.viewmodel.CancelDownloadTrackContinuation
import app.download.viewmodel.DownloadTrackContinuation
import app.download.viewmodel.DownloadViewModel
import app.download.viewmodel.RemoveDownloadedTrackContinuation
import app.events2.EventListener2
import app.main.SingleEvent
import app.media.library.model.LibraryItem
import app.network.ConnectivityService
import app.player.brightcove.PlaybackViewModel
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.download.DeletingState
import com.sydarix.qub.toolbox.download.DownloadingState
import com.sydarix.qub.toolbox.library.LibraryState
import com.sydarix.qub.toolbox.moreMenu.action.AddContentQueueState
import com.sydarix.qub.toolbox.moreMenu.action.DownloadActionState
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * queueService and contentTracksUseCase may be null; queue actions then report NOT_ADDED,
 * isQueueActive returns false and getContentTracks returns an empty list.
 */
abstract class ContentDetailsMenuActionService(
    val downloadViewModel: DownloadViewModel,
    val connectivityService: ConnectivityService,
    val analyticsEventService: AnalyticsTracker,
    val shareContentUseCase: EventListener2,
    val removePersonalPlaylistUseCase: IdCheck,
    val familyTypeEnum: FamilyTypeEnum,
    val queueService: PlaybackViewModel?,
    val contentTracksUseCase: TrackFetcher?,
) {

    /**
     * isMenuDisabled treats a NONE result from this as meaning no library action applies.
     */
    abstract fun getLibraryState(
        libraryItem: LibraryItem? = null
    ): LibraryActionState

    /**
     * Each action method overwrites this with the action it starts, and the stream transformations
     * and isDownloadBusy read it. Nothing in this class sets it back to NONE.
     */
    var ongoingAction: MenuOnGoingAction = MenuOnGoingAction.NONE
    /**
     * A null item gives NONE; otherwise the answer comes from downloadViewModel.isInLibrary.
     */
    fun getLibraryActionState(libraryItem: LibraryItem?): LibraryActionState {
        return when {
            libraryItem == null -> LibraryActionState.NONE
            downloadViewModel.isInLibrary(libraryItem) -> LibraryActionState.ADDED
            !downloadViewModel.isInLibrary(libraryItem) -> LibraryActionState.NOT_ADDED
            else -> LibraryActionState.NONE
        }
    }

    /**
     * Tracks have no NONE case: the result is always ADDED or NOT_ADDED.
     */
    fun getTrackLibraryActionState(audioTrackDto: AudioTrackDto): LibraryActionState {
        return if (downloadViewModel.isInLibrary(audioTrackDto)) LibraryActionState.ADDED else LibraryActionState.NOT_ADDED
    }

    abstract fun getTracks(): List<AudioTrackDto>?

    abstract fun isPlayable(
        libraryItem: LibraryItem? = null
    ): Boolean

    /**
     * The emitted selection is ignored. Each change of selectedItems re-runs isContentInLibrary
     * with its default argument.
     */
    val isInLibrary: LiveData<Boolean> = Transformations.map(downloadViewModel.selectedItems) {
        return@map isContentInLibrary()
    }

    abstract fun isContentInLibrary(
        libraryItem: LibraryItem? = null
    ): Boolean

    abstract fun getPlaylistAction(): PlaylistActionState

    abstract fun isIdBeingProcessed(id: String): Boolean

    /**
     * Content-level library events keep only ids that isIdBeingProcessed accepts; other ids map to
     * null, so nothing new is emitted for them. For example, ("A", ADDED) during
     * DOWNLOADING_CONTENT becomes ("A", ADDED_BEFORE_DOWNLOAD). Like every switchMap here, the
     * block runs only while the result has an active observer.
     */
    val libraryStates: LiveData<SingleEvent<Pair<String, LibraryState>>> =
        Transformations.switchMap(downloadViewModel.libraryState) { singleEvent ->
            val (id, state) = singleEvent.content
            return@switchMap when {
                isIdBeingProcessed(id) -> MutableLiveData(
                    SingleEvent(
                        Pair(
                            id,
                            when {
                                ongoingAction == MenuOnGoingAction.DOWNLOADING_CONTENT &&
                                        state == LibraryState.ADDED -> LibraryState.ADDED_BEFORE_DOWNLOAD
                                else -> state
                            }
                        )
                    )
                )

                else -> null
            }.also {
                // If processed content is deleted from the library while fully or partly
                // downloaded, its downloads are handed to removeDownloadedContent. Passing
                // keepDownloaded = true leaves ongoingAction unchanged.
                if (isIdBeingProcessed(id) && state == LibraryState.DELETED) {
                    if (downloadViewModel.isAllDownloaded() || downloadViewModel.isPartiallyDownloaded()) {
                        removeDownloadedContent(keepDownloaded = true, libraryItem = findContentById(id))
                    }
                }
            }
        }

    /**
     * This mirrors libraryStates for ids that isIdBeingProcessed rejects, which are treated as
     * tracks. An ADDED event during DOWNLOADING_TRACK becomes ADDED_BEFORE_DOWNLOAD.
     */
    val trackLibraryStates: LiveData<SingleEvent<Pair<String, LibraryState>>> =
        Transformations.switchMap(downloadViewModel.libraryState) { singleEvent ->
            val (id, state) = singleEvent.content
            return@switchMap when {
                !isIdBeingProcessed(id) -> MutableLiveData(
                    SingleEvent(
                        Pair(
                            id,
                            when {
                                ongoingAction == MenuOnGoingAction.DOWNLOADING_TRACK &&
                                        state == LibraryState.ADDED -> LibraryState.ADDED_BEFORE_DOWNLOAD
                                else -> state
                            }
                        )
                    )
                )

                else -> null
            }.also {
                // A track removed from the library that is still downloaded has its download
                // removed. With keepDownloaded = true the removal still launches, but
                // ongoingAction is kept. An id that findTrackById cannot resolve is skipped.
                if (!isIdBeingProcessed(id)) {
                    val track = findTrackById(id)
                    if (state == LibraryState.DELETED && track != null && downloadViewModel.isDownloaded(
                            track.contentId
                        )
                    ) {
                        removeDownloadedTrack(track, keepDownloaded = true)
                    }
                }
            }
        }

    /**
     * For processed ids, DOWNLOAD_FINISHED_SUCCESSFULLY is reported as DOWNLOADED unless
     * ongoingAction is DOWNLOADING_CONTENT, in which case the finished state passes through
     * unchanged.
     */
    val contentDownloadingStates: LiveData<SingleEvent<DownloadingState>> =
        Transformations.switchMap(downloadViewModel.downloadingStates) { singleEvent ->
            val (id, state) = singleEvent.content
            return@switchMap when {
                isIdBeingProcessed(id) -> MutableLiveData(
                    SingleEvent(
                        when {
                            (ongoingAction == MenuOnGoingAction.NONE || ongoingAction == MenuOnGoingAction.DOWNLOADING_TRACK)
                                    && state == DownloadingState.DOWNLOAD_FINISHED_SUCCESSFULLY -> DownloadingState.DOWNLOADED
                            else -> state
                        }

                    )
                )

                else -> null
            }
        }

    /**
     * Track downloading events drop processed ids. They also drop DOWNLOADED during
     * DOWNLOADING_CONTENT, and DOWNLOADING or DOWNLOADED during REMOVED_DOWNLOADED_CONTENT. For
     * example, ("t1", DOWNLOADED) for an unprocessed id while DOWNLOADING_CONTENT maps to null, so
     * nothing is emitted.
     */
    val trackDownloadingStates: LiveData<SingleEvent<DownloadingState>> =
        Transformations.switchMap(downloadViewModel.downloadingStates) { singleEvent ->
            val (id, state) = singleEvent.content
            return@switchMap when {
                isIdBeingProcessed(id) -> null
                else -> when {
                    ongoingAction == MenuOnGoingAction.DOWNLOADING_CONTENT
                            && state == DownloadingState.DOWNLOADED -> null

                    ongoingAction == MenuOnGoingAction.REMOVED_DOWNLOADED_CONTENT
                            && (state == DownloadingState.DOWNLOADING || state == DownloadingState.DOWNLOADED) -> null

                    else -> state
                }?.let { MutableLiveData(SingleEvent(it)) }
            }
        }

    /**
     * This is the view model's own MutableLiveData object, not a copy, so values set through it
     * reach downloadViewModel.downloadStates.
     */
    open val downloadStatuses: MutableLiveData<MutableMap<DownloadItem, DownloadState>> =
        downloadViewModel.downloadStates
    /**
     * For processed ids, any deleting state is replaced by DELETED_AFTER_REMOVED_FROM_LIBRARY
     * while ongoingAction is REMOVING_CONTENT_FROM_LIBRARY.
     */
    val deletingStates: LiveData<SingleEvent<DeletingState>> =
        Transformations.switchMap(downloadViewModel.deletingStates) { singleEvent ->
            val (id, state) = singleEvent.content
            return@switchMap when {
                isIdBeingProcessed(id) -> MutableLiveData(
                    SingleEvent(
                        when {
                            ongoingAction == MenuOnGoingAction.REMOVING_CONTENT_FROM_LIBRARY -> DeletingState.DELETED_AFTER_REMOVED_FROM_LIBRARY
                            else -> state
                        }
                    )
                )

                else -> null
            }
        }

    /**
     * The same relabelling applies to track ids while ongoingAction is
     * REMOVING_TRACK_FROM_LIBRARY.
     */
    val trackDeletingStates: LiveData<SingleEvent<DeletingState>> =
        Transformations.switchMap(downloadViewModel.deletingStates) { singleEvent ->
            val (id, state) = singleEvent.content
            return@switchMap when {
                !isIdBeingProcessed(id) -> MutableLiveData(
                    SingleEvent(
                        when {
                            ongoingAction == MenuOnGoingAction.REMOVING_TRACK_FROM_LIBRARY -> DeletingState.DELETED_AFTER_REMOVED_FROM_LIBRARY
                            else -> state
                        }
                    )
                )

                else -> null
            }
        }

    /**
     * startDownloadIfConnected sets this to true when everything is already downloaded.
     */
    val connectivityPromptEvents = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Carries the playlist id with the checkIdExists result from removePersonalPlaylist.
     */
    val removePlaylistEvents = MutableLiveData<SingleEvent<Pair<String, Boolean>>>()
    /**
     * Receives content-level results from publishAddToQueueResult and publishNextQueueState.
     */
    val addToQueueResults = MutableLiveData<SingleEvent<AddContentQueueState>>()
    /**
     * Receives single-track results from publishNextQueueTrack and publishAddToQueueTrack.
     */
    val addNextResults = MutableLiveData<SingleEvent<AddContentQueueState>>()
    /**
     * Set to true by startDownloadIfConnected when content is not fully downloaded and there is no
     * connection.
     */
    val downloadPromptEvents = MutableLiveData<Boolean>()

    fun getDownloadAction(
        audioTrackDto: AudioTrackDto
    ): DownloadActionState {
        // The downloading check comes first, so an id that is both downloading and downloaded
        // reports DOWNLOADING.
        return when {
            downloadViewModel.isDownloading(audioTrackDto.contentId) -> DownloadActionState.DOWNLOADING
            downloadViewModel.isDownloaded(audioTrackDto.contentId) -> DownloadActionState.DOWNLOADED
            else -> DownloadActionState.NOT_DOWNLOADED
        }
    }

    abstract fun isMenuBusy(): Boolean

    /**
     * getContentTracks passes the negation of this flag to fetchTracks.
     */
    open var includeDownloaded: Boolean = false

    fun publishNextQueueTrack(audioTrackDto: AudioTrackDto) {
        // The track is passed to appendToQueue; without a queue the result is NOT_ADDED.
        val result = queueService?.appendToQueue(listOf(audioTrackDto)) ?: AddContentQueueState.NOT_ADDED
        addNextResults.value = SingleEvent(result)
    }

    abstract fun isUserAllowed(): Boolean

    // True when the user may not act or when no playback, library or download action applies.
    fun isMenuDisabled(libraryItem: LibraryItem? = null): Boolean {
        return !isUserAllowed() ||
                (!isPlayable(libraryItem) && getLibraryState(libraryItem) == LibraryActionState.NONE &&
                        getDownloadActionState() == DownloadActionState.NONE)
    }

    /**
     * This is true while everything is downloading, or while a content download is ongoing and not
     * complete. For example, DOWNLOADING_CONTENT with isAllDownloaded false counts as busy.
     */
    fun isDownloadBusy(): Boolean {
        return downloadViewModel.isAllDownloading() ||
                (ongoingAction == MenuOnGoingAction.DOWNLOADING_CONTENT &&
                        (!downloadViewModel.isAllDownloaded() || downloadViewModel.isPartiallyDownloaded()))
    }

    fun getDownloadActionState(): DownloadActionState {
        // A busy menu yields NONE before any download check. Together with a non-playable item and
        // no library action, that disables the whole menu.
        return when {
            isMenuBusy() -> DownloadActionState.NONE
            isDownloadBusy() -> DownloadActionState.DOWNLOADING
            !downloadViewModel.isAllDownloaded() -> DownloadActionState.NOT_DOWNLOADED
            else -> DownloadActionState.DOWNLOADED
        }
    }

    open fun publishAddToQueueResult(tracks: List<AudioTrackDto>?) {
        val data = tracks
        // Null or empty tracks give NOT_ADDED. If allStreamable fails, the result is
        // TRACKS_NOT_RIGHTS. Otherwise the tracks go to addNextToQueue.
        if (!data.isNullOrEmpty()) {
            if (allStreamable(data)) {
                val result = queueService?.addNextToQueue(data) ?: AddContentQueueState.NOT_ADDED
                addToQueueResults.value = SingleEvent(result)
            } else {
                addToQueueResults.value = SingleEvent(AddContentQueueState.TRACKS_NOT_RIGHTS)
            }
        } else {
            addToQueueResults.value = SingleEvent(AddContentQueueState.NOT_ADDED)
        }
    }

    /**
     * This is true for a non-empty list with at least one streamable track, so [false, true] gives
     * true. Null and empty lists give false.
     */
    open fun allStreamable(collections: List<AudioTrackDto>? = null): Boolean =
            collections?.takeIf { it.isNotEmpty() }?.
            let { it.any { track ->
                track.streamable
            } } == true

    fun isStreamable(audioTrackDto: AudioTrackDto): Boolean {
        return audioTrackDto.streamable
    }

    fun isQueueActive(): Boolean {
        // This returns false when there is no queue or when hasCurrentTrack holds no value.
        return queueService?.hasCurrentTrack?.value ?: false
    }

    suspend fun getContentTracks(
        libraryItem: LibraryItem?,
        includeDownloaded: Boolean,
    ): List<AudioTrackDto> {
        // The use case receives the inverse of includeDownloaded. A missing use case or a null
        // result gives an empty list.
        return contentTracksUseCase?.let {
            it.fetchTracks(libraryItem,
            !includeDownloaded
            ) ?: emptyList()
        } ?: emptyList()
    }

    open fun addContentToQueue(
        libraryItem: LibraryItem?
    ) {
        // Main dispatcher is used because publishAddToQueueResult sets LiveData values, which must
        // happen on the main thread. Item types other than playlists and albums are ignored.
        CoroutineScope(Dispatchers.Main).launch {
            when (libraryItem) {
                is PlaylistDetailsDto -> {
                    val tracks = getContentTracks(libraryItem, includeDownloaded)
                    publishAddToQueueResult(tracks)
                }

                is AlbumDto -> {
                    val tracks = getContentTracks(libraryItem, includeDownloaded)
                    publishAddToQueueResult(tracks)
                }
            }
        }
    }

    open fun addContentNextToPlay(
        libraryItem: LibraryItem?
    ) {
        // This follows the same path as addContentToQueue, but the result goes through
        // publishNextQueueState.
        CoroutineScope(Dispatchers.Main).launch {
            when (libraryItem) {
                is PlaylistDetailsDto -> {
                    val tracks = getContentTracks(libraryItem, includeDownloaded)
                    publishNextQueueState(tracks)
                }

                is AlbumDto -> {
                    val tracks = getContentTracks(libraryItem, includeDownloaded)
                    publishNextQueueState(tracks)
                }
            }

        }
    }

    open fun addContentToLibrary(
        libraryItem: LibraryItem? = null
    ) {
        // The base version only records the action; overrides perform the work.
        ongoingAction = MenuOnGoingAction.ADDING_CONTENT_TO_LIBRARY
    }

    open fun removeDownloadedContent(
        keepDownloaded: Boolean = false,
        libraryItem: LibraryItem? = null
    ) {
        // Callers that set keepDownloaded, such as the library-deletion handlers, leave
        // ongoingAction unchanged.
        if (!keepDownloaded) {
            ongoingAction = MenuOnGoingAction.REMOVING_DOWNLOADED_CONTENT
        }
    }

    open fun removeContentFromLibrary(
        libraryItem: LibraryItem?
    ) {
        // A null item does nothing, and ongoingAction stays as it was.
        libraryItem?.let {
            ongoingAction = MenuOnGoingAction.REMOVING_TRACK_FROM_LIBRARY
            downloadViewModel.removeFromLibrary(it)
        }
    }


    open fun beginRemoveContentFromLibrary(
        libraryItem: LibraryItem? = null
    ) {
        // This only records the action; deletions of processed ids are then relabelled by
        // deletingStates.
        ongoingAction = MenuOnGoingAction.REMOVING_CONTENT_FROM_LIBRARY
    }

    open fun publishNextQueueState(tracks: List<AudioTrackDto>?) {
        val data = tracks
        if (!data.isNullOrEmpty()) {
            // The checks match publishAddToQueueResult, but the tracks go to appendToQueue and the
            // result still goes to addToQueueResults.
            if (allStreamable(data)) {
                val result =
                    queueService?.appendToQueue(data) ?: AddContentQueueState.NOT_ADDED
                addToQueueResults.value = SingleEvent(result)
            } else {
                addToQueueResults.value = SingleEvent(AddContentQueueState.TRACKS_NOT_RIGHTS)
            }
        } else {
            addToQueueResults.value = SingleEvent(AddContentQueueState.NOT_ADDED)
        }
    }

    open fun startDownloadingContent() {
        // The base version only records the action, which isDownloadBusy and the stream
        // transformations then read.
        ongoingAction = MenuOnGoingAction.DOWNLOADING_CONTENT
    }

    fun startDownloadIfConnected() {
        // There are three outcomes: start the download when it is incomplete and connected, raise
        // downloadPromptEvents when it is incomplete and offline, or raise
        // connectivityPromptEvents when all is already downloaded.
        if (downloadViewModel.isAllDownloaded().not()) {
            if (isConnected()) {
                startDownloadingContent()
            } else {
                downloadPromptEvents.value = true
            }
        } else {
            connectivityPromptEvents.value = SingleEvent(true)
        }
    }

    fun isConnected(): Boolean {
        return connectivityService.isConnected()
    }

    open fun shareItem(
        libraryItem: LibraryItem?
    ) {
        // Null items are ignored.
        libraryItem?.let {
            shareContentUseCase.onEvent(it)
        }
    }

    fun skipTrack(
        audioTrackDto: AudioTrackDto,
        downloadSource: String? = null,
        streamSource: String? = null
    ) {
        analyticsEventService.trackTrackSkip(audioTrackDto, downloadSource, streamSource)
    }

    fun saveToLibrary(
        libraryItem: LibraryItem?
    ) {
        // Playlists go through trackPlaylistAddedToLibrary and albums are recorded as favorites;
        // other types are ignored.
        when (libraryItem) {
            is PlaylistDetailsDto -> trackPlaylistAddedToLibrary(libraryItem)
            is AlbumDto -> analyticsEventService.trackAlbumAddedToFavorites(libraryItem)
        }
    }

    fun trackAlbumRemovedFromLibrary(
        libraryItem: LibraryItem?
    ) {
        (libraryItem as? AlbumDto)?.let {
            analyticsEventService.trackAlbumRemovedFromFavorites(it)
        }
    }

    fun trackRemovedFromLibrary(libraryItem: LibraryItem?) {
        // Other item types record nothing.
        when (libraryItem) {
            is PlaylistDetailsDto -> trackPlaylistRemovedFromLibrary(libraryItem)
            is AlbumDto -> trackAlbumRemovedFromLibrary(libraryItem)
        }
    }

    fun playTrack(
        audioTrackDto: AudioTrackDto,
        shuffle: Boolean = false
    ) {
        // The queue becomes this one track, which is then selected for playing.
        queueService?.run {
            updateQueue(listOf(audioTrackDto))
            load(audioTrackDto.contentId)
        }
    }

    fun pauseTrack(
        audioTrackDto: AudioTrackDto,
        playSource: String? = null,
        pauseReason: String? = null
    ) {
        analyticsEventService.trackTrackPause(audioTrackDto, playSource, pauseReason)
    }

    fun endTrack(
        audioTrackDto: AudioTrackDto,
        playSource: String? = null,
        endReason: String? = null
    ) {
        analyticsEventService.trackTrackEnd(audioTrackDto, playSource, endReason)
    }

    fun downloadTrack(
        audioTrackDto: AudioTrackDto
    ) {
        // The action, the current id and the DOWNLOADING event are all set before the continuation
        // launches. The menu streams therefore show progress at once, and trackDownloadingStates
        // receives DOWNLOADING for an unprocessed id.
        ongoingAction = MenuOnGoingAction.DOWNLOADING_TRACK
        val id = audioTrackDto.contentId
        downloadViewModel.currentContentId = id
        downloadViewModel.downloadingStates.value =
            SingleEvent(id to DownloadingState.DOWNLOADING)
        downloadViewModel.viewModelScope.launch(
            block = DownloadTrackContinuation(downloadViewModel, audioTrackDto, null)
        )

    }

    fun downloadTrackInBackground(
        audioTrackDto: AudioTrackDto
    ) {
        // This leaves ongoingAction and the downloading stream untouched.
        downloadViewModel.viewModelScope.launch(
            block = CancelDownloadTrackContinuation(downloadViewModel, audioTrackDto, null)
        )
    }

    fun removeDownloadedTrack(
        audioTrackDto: AudioTrackDto,
        keepDownloaded: Boolean = false,
    ) {
        // keepDownloaded only decides whether ongoingAction changes; the removal is launched
        // either way.
        if (!keepDownloaded) {
            ongoingAction = MenuOnGoingAction.REMOVING_DOWNLOADED_TRACK
        }

        downloadViewModel.viewModelScope.launch(
            block = RemoveDownloadedTrackContinuation(downloadViewModel, audioTrackDto, null)
        )
    }

    fun publishAddToQueueTrack(audioTrackDto: AudioTrackDto) {
        // The track is passed to addNextToQueue; without a queue the result is NOT_ADDED.
        val result = queueService?.addNextToQueue(listOf(audioTrackDto)) ?: AddContentQueueState.NOT_ADDED
        addNextResults.value = SingleEvent(result)
    }

    fun addTrackToLibrary(
        audioTrackDto: AudioTrackDto
    ) {
        ongoingAction = MenuOnGoingAction.ADDING_TRACK_TO_LIBRARY
        // familyTypeEnum from the constructor is passed along with the track.
        downloadViewModel.addToLibrary(audioTrackDto, familyTypeEnum)
    }

    open fun removeTrackFromLibrary(
        audioTrackDto: AudioTrackDto
    ) {
        ongoingAction = MenuOnGoingAction.REMOVING_TRACK_FROM_LIBRARY
        // The resulting deletions are relabelled by trackDeletingStates under this action.
        downloadViewModel.removeFromLibrary(audioTrackDto)
    }

    fun removePersonalPlaylist(
        contentDto: LibraryItem,
    ) {
        // Only playlists that are not editorial are handled; anything else does nothing.
        if (contentDto is PlaylistDetailsDto) {
            if (!contentDto.isEditorial) {
                CoroutineScope(Dispatchers.Main).launch {
                    val idQobuz = contentDto.idQobuz
                    val result =
                        removePersonalPlaylistUseCase.checkIdExists(contentDto.idQobuz)
                    // The result published here is read back on the next line. A true result then
                    // hands the playlist to removeDownloadedContent, with includeDownloaded as
                    // keepDownloaded.
                    removePlaylistEvents.value = SingleEvent(Pair(idQobuz, result))
                    if (removePlaylistEvents.value?.content?.second == true) {
                        removeDownloadedContent(includeDownloaded, contentDto)
                    }

                }
            }
        }
    }

    /**
     * Implementations add their content items to the given list; publishContents supplies an empty
     * one.
     */
    abstract fun collectContents(list: MutableList<LibraryItem>)

    fun trackPlaylistAddedToLibrary(
        libraryItem: LibraryItem?
    ) {
        when (libraryItem) {
            is PlaylistDetailsDto -> analyticsEventService.trackPlaylistAddedToFavorites(libraryItem)
        }
    }

    /**
     * libraryStates uses this to resolve a processed id before removing its downloads.
     */
    abstract fun findContentById(id: String): LibraryItem?

    abstract fun findTrackById(id: String): AudioTrackDto?

    fun trackPlaylistRemovedFromLibrary(
        libraryItem: LibraryItem?
    ) {
        when (libraryItem) {
            is PlaylistDetailsDto -> analyticsEventService.trackPlaylistRemovedFromFavorites(libraryItem)
        }
    }

    open fun trackAddedToPlaylist(
        libraryItem: LibraryItem?
    ) {
        // Other item types record nothing.
        when (libraryItem) {
            is PlaylistDetailsDto -> analyticsEventService.trackPlaylistAddedToPlaylist(libraryItem)
            is AlbumDto -> analyticsEventService.trackAlbumAddedToPlaylist(libraryItem)
        }
    }

    fun publishContents() {
        val contents = mutableListOf<LibraryItem>()

        // Contents are collected first and tracks are appended after them. Then the
        // library status is loaded for all of them, replacing the known library contents.
        collectContents(contents)
        getTracks()?.let { contents.addAll(it) }

        downloadViewModel.libraryViewModel.loadLibraryStatus(contents)

    }
}
