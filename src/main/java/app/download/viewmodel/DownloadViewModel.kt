/*
 * Tracks the download state of one selected library item and its downloadable children, and
 * publishes per-item and aggregate states as one-shot SingleEvent values. selectContent stores the
 * item, loads its state map from DownloadStateMap, derives an aggregate state and, the first time
 * only, launches an observer coroutine. The add-then-download methods add content through
 * GlobalLibraryViewModel and enqueue it in DownloadQueue. Removal and cancel go through
 * ItemRefresher, reload the map, then emit matching downloading and deleting outcomes.
 * selectedContent, currentContentId and downloadStates are shared by all of these paths.
 */
package app.download.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.item.DownloadItem
import app.download.queue.DownloadQueue
import app.api.service.DownloadStateMap
import app.api.service.ItemRefresher
import app.media.library.model.LibraryItem
import app.main.SingleEvent
import app.main.VersionStatusViewModel
import app.library.ui.GlobalLibraryViewModel
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import com.sydarix.qub.toolbox.download.DeletingState
import com.sydarix.qub.toolbox.download.DownloadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DownloadViewModel (
    val libraryViewModel: GlobalLibraryViewModel,
    val downloadContentUseCase: DownloadQueue,
    private val getFileDownloadStateUseCase: DownloadStateMap,
    private val removeDownloadUseCase: ItemRefresher
) : VersionStatusViewModel() {

    /**
     * Set only by selectContent. While it is null, the aggregate queries return false and
     * refreshDownloadStates looks up a null list.
     */
    private var selectedContent: LibraryItem? = null
    /**
     * Set once and never reset, so the observer coroutine is started at most once per view model.
     */
    private var observing = false

    // LiveData to store the download state of each downloadable item
    val downloadStates: MutableLiveData<MutableMap<DownloadItem, DownloadState>> = MutableLiveData()

    val selectedItems = libraryViewModel.libraryContentsLiveData
    val libraryState = libraryViewModel.libraryStateLiveData

    // LiveData to store downloading states
    private val _downloadingStates: MutableLiveData<SingleEvent<Pair<String, DownloadingState>>> = MutableLiveData()
    val downloadingStates: MutableLiveData<SingleEvent<Pair<String, DownloadingState>>>
        get() = _downloadingStates

    private val _deletingStates: MutableLiveData<SingleEvent<Pair<String, DeletingState>>> = MutableLiveData()
    val deletingStates: LiveData<SingleEvent<Pair<String, DeletingState>>>
        get() = _deletingStates

    /**
     * Id attached to aggregate events. It is set by selectContent and cancelDownloadContent, and
     * is empty when the content has no id.
     */
    var currentContentId : String = ""

    // Publishes the downloading state of an item, then recomputes the state of the selected content
    fun updateDownloadingState(itemId: String, state: DownloadState) {
        // PENDING and DOWNLOADING both map to DOWNLOADING, so the per-item event cannot tell a
        // queued item from an active one.
        val downloadingState = when (state) {
            DownloadState.NONE -> DownloadingState.NOT_DOWNLOADED
            DownloadState.DOWNLOADING -> DownloadingState.DOWNLOADING
            DownloadState.DOWNLOADED -> DownloadingState.DOWNLOADED
            DownloadState.ERROR -> DownloadingState.DOWNLOAD_FAILED
            DownloadState.PENDING -> DownloadingState.DOWNLOADING
            DownloadState.CANCELING -> DownloadingState.DOWNLOAD_CANCELING
        }
        // The per-item event is set first and the aggregate event second. LiveData setValue must
        // run on the main thread.
        _downloadingStates.value = SingleEvent(itemId to downloadingState)
        updateDownloadState()
        // If the updated item's id equals currentContentId, for example after a cancel, the id
        // falls back to the selected content's id, or to empty if nothing is selected.
        if(currentContentId == itemId) {
            currentContentId = selectedContent?.contentId ?: ""
        }
    }

    // Call this method to start observing current download states
    private fun observeDownloadStates(scope: CoroutineScope) {
        // Observe files to download
        scope.launch(block = DownloadStateSubscriptionContinuation(this, null))
    }
    /**
     * A null map, or one whose entries are all NONE, counts as a clean delete; an empty map also
     * passes because all() is true on empty. Example: {a: NONE, b: DOWNLOADED} gives partially
     * successful plus DELETE_FAILED.
     */
    private fun updateAfterRemoval(contentDto: LibraryItem?) {
        if (contentDto != null)
        {
            // Removing state
            val downloadStates = downloadStates.value
            if (downloadStates == null || downloadStates.values.all { it == DownloadState.NONE }) {
                _downloadingStates.value = SingleEvent(contentDto.contentId.orEmpty() to DownloadingState.NOT_DOWNLOADED)
                _deletingStates.value = SingleEvent(Pair(contentDto.contentId.orEmpty(), DeletingState.DELETE_FINISHED_SUCCESSFULLY))
            } else {
                _downloadingStates.value = SingleEvent((contentDto.contentId.orEmpty() to DownloadingState.DOWNLOAD_FINISHED_PARTIALLY_SUCCESSFUL))
                _deletingStates.value = SingleEvent(Pair(contentDto.contentId.orEmpty(), DeletingState.DELETE_FAILED))
            }

        }
    }

    /**
     * The outcome depends on isDownloaded: a track still marked DOWNLOADED is reported as a failed
     * delete.
     */
    fun updateTrackState(dto: AudioTrackDto) {
        // Update downloading state
        if(isDownloaded(dto.contentId)) {
            _downloadingStates.value = SingleEvent((dto.contentId to DownloadingState.DOWNLOADED))
            _deletingStates.value = SingleEvent(Pair(dto.contentId, DeletingState.DELETE_FAILED))
        } else {
            _downloadingStates.value = SingleEvent((dto.contentId to DownloadingState.NOT_DOWNLOADED))
            _deletingStates.value = SingleEvent(Pair(dto.contentId, DeletingState.DELETE_FINISHED_SUCCESSFULLY))
        }
    }

    /**
     * Every downloadable needs a matching DOWNLOADED entry, and an item with no entry fails the
     * check. An empty list gives true, while a null content or null list gives false. Each item
     * scans the map linearly.
     */
    fun isAllDownloaded(): Boolean {
        return selectedContent?.listOfDownloadable?.all {
            downloadStates.value?.entries?.find { item ->
                it.downloadId == item.key.downloadId
            }?.value == DownloadState.DOWNLOADED } ?: false
    }

    /**
     * Uses any(), so a single DOWNLOADING item is enough for true; PENDING items do not count
     * here.
     */
    fun isAllDownloading(): Boolean {
        return selectedContent?.listOfDownloadable?.any {
            downloadStates.value?.entries?.find { item ->
                it.downloadId == item.key.downloadId
            }?.value == DownloadState.DOWNLOADING } ?: false
    }

    /**
     * orEmpty makes the result false when nothing is selected.
     */
    fun hasPendingDownloads(): Boolean {
        return selectedContent?.listOfDownloadable.orEmpty().any {
            downloadStates.value?.entries?.find { item ->
                it.downloadId == item.key.downloadId
            }?.value == DownloadState.PENDING }
    }

    /**
     * True only if at least one item is DOWNLOADED and the queue is active or paused.
     */
    fun isPartiallyDownloaded(): Boolean {
        return selectedContent?.listOfDownloadable.orEmpty().any {
            downloadStates.value?.entries?.find { item ->
                it.downloadId == item.key.downloadId
            }?.value == DownloadState.DOWNLOADED
        } && (downloadContentUseCase.isActive() || downloadContentUseCase.isPaused())
    }

     /**
      * Matches on downloadId; if several keys share it, the first one found decides the result.
      */
     fun isDownloaded(trackId: String): Boolean {
         return downloadStates.value?.entries?.find { item -> trackId == item.key.downloadId }?.value == DownloadState.DOWNLOADED
    }

    fun isDownloading(trackId: String): Boolean {
        return downloadStates.value?.entries?.find { item -> trackId == item.key.downloadId }?.value == DownloadState.DOWNLOADING
    }

    /**
     * The map is reloaded only after refresh has run, so callers that read it next see the
     * post-removal states.
     */
    suspend fun removeAndUpdate(contentDto: LibraryItem) {
        removeDownloadUseCase.refresh(contentDto)
        refreshDownloadStates()
    }

     /**
      * Runs in viewModelScope. updateAfterRemoval reads the map that removeAndUpdate just
      * reloaded.
      */
     fun removeDownloadedContent(content: LibraryItem) {
        viewModelScope.launch {
            removeAndUpdate(content)
            updateAfterRemoval(content)
        }
    }

    fun removeFromLibrary(contentDto: LibraryItem) {
        libraryViewModel.removeFromLibrary(contentDto)
    }

     /**
      * Replaces the whole map with a mutable copy; earlier entries are not merged in.
      */
     fun refreshDownloadStates()
    {
        downloadStates.value = getFileDownloadStateUseCase.lookupDownloadStates(selectedContent?.listOfDownloadable).toMutableMap()
    }

    /**
     * If adding fails, a DOWNLOAD_FAILED event is emitted under the album id and nothing is
     * enqueued.
     */
    suspend fun addAlbumToLibraryThenDownloadIt(albumDto: AlbumDto) {
        val isAdded = libraryViewModel.addToLibrarySuspend(albumDto, FamilyTypeEnum.MUSIQUE)
        if(isAdded) {
            downloadAlbum(albumDto)
        } else {
            _downloadingStates.value = SingleEvent((albumDto.contentId to DownloadingState.DOWNLOAD_FAILED))
        }
    }

    suspend fun addPlaylistToLibraryThenDownloadIt(playlistDetailsDto: PlaylistDetailsDto) {
        val isAdded = libraryViewModel.addToLibrarySuspend(playlistDetailsDto, FamilyTypeEnum.MUSIQUE)
        if(isAdded) {
            downloadPlaylist(playlistDetailsDto)
        } else {
            _downloadingStates.value = SingleEvent((playlistDetailsDto.contentId to DownloadingState.DOWNLOAD_FAILED))
        }
    }

    fun addToLibrary(contentDto: LibraryItem, familyTypeEnum: FamilyTypeEnum)
    {
        libraryViewModel.addToLibrary(contentDto, familyTypeEnum)
    }

    /**
     * Unlike the album and playlist paths, this enqueues without refreshing the state map.
     */
    suspend fun addTrackToLibraryThenDownloadIt (audioTrackDto: AudioTrackDto) {
        val isAdded = libraryViewModel.addToLibrarySuspend(audioTrackDto, FamilyTypeEnum.MUSIQUE)
        if(isAdded)
        {
            downloadContentUseCase.enqueue(audioTrackDto)
        }
        else
        {
           _downloadingStates.value = SingleEvent((audioTrackDto.contentId to DownloadingState.DOWNLOAD_FAILED))
        }
    }

    /**
     * A null argument does nothing. The canceling event is emitted at once, before the
     * asynchronous queue removal, refresh and outcome report.
     */
    fun cancelDownloadContent (contentDto: LibraryItem?) {
        if (contentDto != null) {
            currentContentId = contentDto.contentId.orEmpty()
            // Mark as canceling
            _downloadingStates.value = SingleEvent((currentContentId to DownloadingState.DOWNLOAD_CANCELING))
            viewModelScope.launch {
                downloadContentUseCase.remove(contentDto)
                removeAndUpdate(contentDto)
                updateAfterRemoval(contentDto)
            }

        }
    }

    /**
     * The branches are checked in order, so earlier ones win. Example: a DOWNLOADED and b PENDING
     * with the queue active gives partially successful, because that check comes before
     * hasPendingDownloads.
     */
    private fun updateDownloadState(){
        val id = currentContentId
        val downloadableItems = selectedContent?.listOfDownloadable.orEmpty()
        _downloadingStates.value = SingleEvent(
            when {
                // A null map means states were never loaded, and this is reported as failed.
                downloadStates.value == null -> id to DownloadingState.DOWNLOAD_FAILED
                isAllDownloading() -> {
                    id to DownloadingState.DOWNLOADING
                }
                // If none are downloaded the result is NOT_DOWNLOADED. An empty list also lands
                // here, ahead of isAllDownloaded, which would return true for it.
                downloadableItems.none { item ->
                    downloadStates.value?.entries?.find { it.key.downloadId == item.downloadId }?.value == DownloadState.DOWNLOADED
                } -> {
                    id to DownloadingState.NOT_DOWNLOADED
                }
                isAllDownloaded() -> {
                    id to DownloadingState.DOWNLOAD_FINISHED_SUCCESSFULLY
                }
                isPartiallyDownloaded() -> {
                    id to DownloadingState.DOWNLOAD_FINISHED_PARTIALLY_SUCCESSFUL
                }
                hasPendingDownloads() -> {
                    id to DownloadingState.DOWNLOADING_PENDING
                }
                downloadableItems.any { item ->
                    downloadStates.value?.entries?.find { it.key.downloadId == item.downloadId }?.value == DownloadState.CANCELING
                } -> {
                    id to DownloadingState.DOWNLOAD_CANCELING
                }
                else -> {
                    id to DownloadingState.DOWNLOADING
                }
            })
    }

    /**
     * Enqueues first so the refreshed map includes the newly queued items.
     */
    suspend fun downloadAlbum(albumDto: AlbumDto) {
       downloadContentUseCase.enqueue(albumDto)
       refreshDownloadStates()
    }

    suspend fun downloadPlaylist(playlistDetailsDto: PlaylistDetailsDto) {
        downloadContentUseCase.enqueue(playlistDetailsDto)
        refreshDownloadStates()
    }

    /**
     * The content and id are stored before refreshing, because refreshDownloadStates reads
     * selectedContent and updateDownloadState reads both the map and the id.
     */
    fun selectContent(contentDto: LibraryItem) {
        selectedContent = contentDto
        currentContentId = contentDto.contentId.orEmpty()
        refreshDownloadStates()
        updateDownloadState()
        // The flag is set before launching, so repeated selections do not start a second observer.
        if(!observing) {
            observing = true
            viewModelScope.launch {
                /// Add coroutine that will observe changes of download states.
                observeDownloadStates(this)
            }
        }
    }

    /**
     * Delegates to the shared library view model.
     */
    fun isInLibrary(contentDto: LibraryItem): Boolean {
        return libraryViewModel.isInLibrary(contentDto) 
    }
}
