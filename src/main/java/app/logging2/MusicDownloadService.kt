/*
 * Downloads audio tracks one at a time and relays download progress from the storage controller to
 * subscribers. `enqueue` adds a task and calls `downloadNext`. That method picks a task as
 * `currentTask`, fetches its URL from `TrackApi` and hands it to the controller. Controller events
 * come back through `observeState`, which rebroadcasts each one, updates the matching task and
 * then tries the next task. `activeTasks` and `currentTask` are shared across coroutines and
 * guarded by the instance lock.
 */
package app.logging2

import app.download.item.DownloadItem
import app.download.manager.DownloadManager2
import app.download2.DownloadController
import app.logging.Logger2
import app.mapper.toDownloadTaskDto
import app.media.library.model.LibraryItem
import app.player.api2.TrackApi
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.download.dto.DownloadTaskDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicDownloadService(
    private val trackService: TrackApi,
    private val fileStorageService: DownloadController,
    private val loggerService: Logger2
) : DownloadManager2 {

    /**
     * The single task currently handed to the controller; null means the next task may be started.
     */
    private var currentTask: DownloadTaskDto? = null
    private val stateFlow: BroadcastChannel<DownloadTaskDto> = BroadcastChannel(Channel.BUFFERED)
    /**
     * Tasks are matched to controller events by `name`.
     */
    private val activeTasks: MutableSet<DownloadTaskDto> = mutableSetOf()

    init {
        GlobalScope.launch { observeState() }
    }

    private suspend fun observeState() {
        val upStream = fileStorageService.observeDownloads().openSubscription()

        try {
            // Each event is rebroadcast before local state changes, so subscribers see it even
            // when it ends the current task.
            for (item in upStream) {
                stateFlow.send(item)
                updateTaskState(item)
                downloadNext()
            }
        } finally {
            upStream.cancel()
        }
    }

    private fun updateTaskState(dto: DownloadTaskDto) {
        synchronized(this) {
            val task = activeTasks.find { it.name == dto.name }

            // DOWNLOADED drops the task, while ERROR keeps it marked so `downloadNext` skips it;
            // both free the slot for the next task.
            when (dto.state) {
                DownloadState.DOWNLOADED -> {
                    task?.let { activeTasks.remove(it) }
                    currentTask = null
                }
                DownloadState.ERROR -> {
                    task?.state = dto.state
                    currentTask = null
                }
                else -> {
                    task?.state = dto.state
                    task?.enqueueId = dto.enqueueId
                }
            }
        }
    }

    override fun observeTasks(): BroadcastChannel<DownloadTaskDto> = stateFlow

    override val isPaused: Boolean
        /**
         * Also true when `activeTasks` is empty, because `all` holds on an empty set.
         */
        @Synchronized get() = activeTasks.all { it.state == DownloadState.ERROR }
    override val isActive: Boolean
        @Synchronized get() = activeTasks.isEmpty()

    override suspend fun enqueue(item: LibraryItem) {
        val audioTrack = item as? AudioTrackDto ?: return

        val newTask = audioTrack.toDownloadTaskDto()
        val isLocalFile = fileStorageService.isDownloaded(newTask.mediaType.toString(), newTask.name)
        // A track already stored locally is never queued.
        if (isLocalFile) return

        val taskToAdd = audioTrack.toDownloadTaskDto()
        synchronized(this) { activeTasks.add(taskToAdd) }

        withContext(Dispatchers.IO) { downloadNext() }
    }

    override suspend fun enqueueTracks(tracks: List<AudioTrackDto>) {
        val taskDtos = tracks.map { it.toDownloadTaskDto() }
        // Matching tasks are removed by equality. If the current task is among them, its
        // controller `enqueueId` is copied onto the removed DTO so `cancel` gets an id.
        val removed = synchronized(this) {
            activeTasks.removeAll(taskDtos)
            taskDtos.find { currentTask == it }?.also {
                it.enqueueId = currentTask?.enqueueId
                currentTask = null
            }
        }
        if (removed != null) {
            fileStorageService.cancel(removed)
        }
    }

    @Synchronized
    override fun getDownloadState(downloadable: DownloadItem): DownloadState {
        val activeTrack = activeTasks.find { downloadable.downloadId == it.name }
        return activeTrack?.state ?: DownloadState.NONE
    }

    private suspend fun downloadNext() {
        val next = synchronized(this) {
        // Only one task runs at a time. For example, with `[A(ERROR), B(NONE)]` and no current
        // task, B is chosen; if a task is already current, nothing starts.
        if (currentTask == null && activeTasks.isNotEmpty()) {
            val notInErrorState = activeTasks.filterNot { it.state == DownloadState.ERROR }
            if (notInErrorState.isNotEmpty()) {
                currentTask = notInErrorState.first()
                currentTask
            } else null
        } else null
        }
        next?.let { getTrackUrlAndDownload(it) }
    }

    private suspend fun getTrackUrlAndDownload(task: DownloadTaskDto) {
        task.url = getUrl(task)

        // The task may have been removed by `enqueueTracks` while the URL was fetched, so it is
        // started only if still present.
        if (activeTasks.contains(task)) fileStorageService.start(task)
    }

    private suspend fun getUrl(task: DownloadTaskDto): String? {
        return try {
            // A `name` that is not numeric throws, is logged and yields null. A URL is returned
            // only for a successful response whose body is not a sample.
            val response = trackService.getTrackFileUrl(task.name.toLong(), null, null, null, true, true)
            if (response != null && response.isSuccessful && response.body()?.sample == false) response.body()?.url else null
        } catch (e: Exception) {
            loggerService.logException(e)
            null
        }
    }
}
