package app.download.manager

import app.download.item.DownloadItem
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.download.dto.DownloadTaskDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import kotlinx.coroutines.channels.BroadcastChannel

/**
 * Whole library items are enqueued one by one; a list of tracks is taken off the queue at once.
 */
interface DownloadManager2 {
    suspend fun enqueue(item: LibraryItem)

    suspend fun enqueueTracks(tracks: List<AudioTrackDto>)

    fun observeTasks(): BroadcastChannel<DownloadTaskDto>

    /**
     * The status checks take no continuation and answer at once.
     */
    val isPaused: Boolean

    val isActive: Boolean

    fun getDownloadState(downloadable: DownloadItem): DownloadState
}
