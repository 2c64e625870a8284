/*
 * Runs one download task at a time through an enqueue/cancel callback, a completion broadcast
 * receiver and an encrypting file store, and publishes each state change on a broadcast channel.
 * The shared currentTask is set by start, cancel and delete, and read later by the callbacks
 * onDownloaded and onDeleted. Those callbacks therefore act on whichever task was set last.
 * onDownloaded unregisters the receiver, so it relies on start having registered it first.
 */
package app.download2

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.download.dto.DownloadTaskDto
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DownloadTaskManager(
    private val context: Context,
    private val downloadManagerService: DownloadTaskCallback,
    private val broadcastReceiver: DownloadReceiver,
    private val localFileReader: LocalFileReader,
    private val fileEncryptionService: FileStore
) : DownloadController, DownloadListener {

    /**
     * This must be set by start, cancel or delete before onDeleted or onDownloaded runs, since
     * both read it through updateState.
     */
    private lateinit var currentTask: DownloadTaskDto

    /**
     * Subscribers receive only the tasks sent after they open a subscription.
     */
    private val taskChannel = BroadcastChannel<DownloadTaskDto>(Channel.BUFFERED)

    override fun observeDownloads() = taskChannel

    override fun cancel(task: DownloadTaskDto) {
        currentTask = task
        // The state is assigned directly rather than through updateState, so nothing is emitted
        // here; the CANCELING emission comes later from onDownloaded or onDeleted.
        currentTask.state = DownloadState.CANCELING
        downloadManagerService.cancel(task)
    }

    override fun delete(task: DownloadTaskDto) {
        currentTask = task

        buildFilePath(currentTask.mediaType.toString(), task.name).also{
            with(File(it)) {
                // Because of the short-circuit, a missing file gives NONE without a delete
                // attempt; ERROR results only when the file exists and delete() returns false.
                val state = if (!this.exists() || this.delete()) {
                    DownloadState.NONE
                } else {
                    DownloadState.ERROR
                }

                updateState(state)
            }
        }
    }

    override fun onDeleted() {
        updateState(DownloadState.CANCELING)
    }

    override fun start(task: DownloadTaskDto) {
        currentTask = task

        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // With a null or empty URL, nothing is enqueued and no receiver is registered.
        if (currentTask.url.isNullOrEmpty()) {
            updateState(DownloadState.ERROR)
        } else {
            // The receiver is registered for each enqueued download and unregistered on both paths of onDownloaded.
            context.registerReceiver(broadcastReceiver, intentFilter)
            broadcastReceiver.listeners += this
            // The id returned by the service is kept on the task itself.
            currentTask.enqueueId = downloadManagerService.enqueue(task)
            updateState(DownloadState.DOWNLOADING)
        }
    }

    override fun onDownloaded() {
        // A task marked by cancel skips storing the temp file and reports CANCELING again, but
        // still unregisters.
        if (currentTask.state == DownloadState.CANCELING) {
            broadcastReceiver.listeners -= this
            context.unregisterReceiver(broadcastReceiver)
            updateState(DownloadState.CANCELING)
            return
        }

        // The download lands in a temporary file that is stored through the encryption service
        var stored = false
        buildFilePath(currentTask.mediaType.toString(), currentTask.name).also{
            // If no temp file exists, nothing is written and the state becomes ERROR.
            with(File("$it.TMP")) {
                // For example, a name of a.mp3 builds <dir>/a.mp3, so the temp file read here is
                // <dir>/a.mp3.TMP and the stored file is <dir>/a.mp3.
                if (exists()) {
                    fileEncryptionService.writeFile(this.readBytes(), it)
                    this.delete()
                    stored = true
                }
            }
        }

        broadcastReceiver.listeners -= this
        context.unregisterReceiver(broadcastReceiver)
        updateState(if (stored) DownloadState.DOWNLOADED else DownloadState.ERROR)
    }

    /**
     * This checks the final path written in onDownloaded, not the .TMP file, so a download in
     * progress is not counted.
     */
    override fun isDownloaded(folderName: String, fileName: String) =
        localFileReader.isRegularFile(buildFilePath(folderName, fileName))

    private fun buildFilePath(folderName: String, fileName: String) =
        "${localFileReader.getExternalDirectory(folderName, context)}/${fileName}"

    private fun updateState(state: DownloadState) {
        // The state is assigned before the coroutine starts; only the send runs inside it.
        val task = currentTask
        task.state = state
        // Sending inside a coroutine keeps updateState non-suspending, so plain callbacks can call
        // it.
        GlobalScope.launch {
            taskChannel.send(task)
        }
    }
}
