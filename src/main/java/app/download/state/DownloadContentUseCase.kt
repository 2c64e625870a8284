/*
 * Turns a lower-level download service into a queue of library items: albums and playlists are
 * split into per-track enqueues, and the original item is remembered. A coroutine started at
 * construction relays every task update to subscribers. When an update reports DOWNLOADED, it
 * finds the remembered item that task completes and hands that item to a processor. Caller threads
 * and that coroutine share the remembered list, so scans over it hold the list's lock.
 */
package app.download.state

import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.download.dto.DownloadTaskDto
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto
import app.download.manager.DownloadManager2
import app.download.queue.DownloadQueue
import app.media.collection.ItemProcessor
import app.media.library.model.LibraryItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import java.util.Collections

class DownloadContentUseCase(
    private val downloadService: DownloadManager2,
    private val saveToLocalLibraryUseCase: ItemProcessor
) : DownloadQueue {

    /**
     * Each subscriber to observeTasks gets the relayed updates through a buffer; when the buffer
     * is full, send suspends the relay loop.
     */
    private val downloadStates = BroadcastChannel<DownloadTaskDto>(Channel.BUFFERED)
    /**
     * Items enqueued but not yet processed; an entry leaves only when a finished task is matched
     * to it.
     */
    private val queuedContents: MutableList<LibraryItem> = Collections.synchronizedList(mutableListOf())

    init {
        // Forward every task update and save finished content to the local library
        GlobalScope.launch {
            downloadService.observeTasks().consumeEach {
                downloadStates.send(it)
                localSaveIfDownloaded(it)
            }
        }
    }

    override fun observeTasks(): BroadcastChannel<DownloadTaskDto> = downloadStates

    override fun isPaused(): Boolean = downloadService.isPaused

    override fun isActive(): Boolean = downloadService.isActive

    override suspend fun enqueue(item: LibraryItem) {
        // The item is recorded before its tracks are enqueued, so a task that finishes quickly can
        // still be matched.
        queuedContents.add(item)
        when (item) {
            is AlbumDto -> item.tracks?.let { downloadAllTracks(it) }
            is PlaylistDetailsDto -> downloadAllTracks(item.tracks)
            is AudioTrackDto -> downloadService.enqueue(item)
        }
    }

    override suspend fun remove(item: LibraryItem) {
        when (item) {
            is AlbumDto -> item.tracks?.let { downloadService.enqueueTracks(it) }
            is PlaylistDetailsDto -> downloadService.enqueueTracks(item.tracks)
            is AudioTrackDto -> downloadService.enqueueTracks(listOf(item))
        }
    }

    private suspend fun downloadAllTracks(list: List<AudioTrackDto>) {
        for (item in list) {
            downloadService.enqueue(item)
        }
    }

    private suspend fun localSaveIfDownloaded(task: DownloadTaskDto) {
        if (task.state == DownloadState.DOWNLOADED && queuedContents.isNotEmpty()) {
            // First compares the task name with each item's content id; if nothing matches, the
            // containers are searched for a track whose id equals the task name.
            var completed = synchronized(queuedContents) { queuedContents.find { it.contentId == task.name } }
            if (completed == null) synchronized(queuedContents) {
                //track may belong to album or playlist
                queuedContents.forEach {
                    val containsTrack = when (it) {
                        is AlbumDto -> it.tracks?.any { it.idQobuz == task.name } ?: false
                        is PlaylistDetailsDto -> it.tracks.any { it.idQobuz == task.name }
                        else -> false
                    }
                    if (containsTrack) {
                        // The loop does not stop at the first match, so if several queued items
                        // contain the track, the last one in list order wins.
                        completed = it
                    }
                }
            }
            completed?.let {
                // The item is removed before processing, so later finished tracks from the same
                // container cannot match it and process it again.
                queuedContents.remove(it)
                saveToLocalLibraryUseCase.process(it)
            }
        }
    }
}
