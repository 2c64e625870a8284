/*
 * Keeps the viewModel's downloadStates map in step with download tasks by reading every
 * DownloadTaskDto from the use case's task channel until it closes or the coroutine is cancelled.
 */
package app.download.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.sydarix.qub.common.download.dto.DownloadTaskDto
import kotlinx.coroutines.channels.consumeEach

internal class DownloadStateSubscriptionContinuation(
    private val viewModel: DownloadViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Opens a subscription on the task channel and cancels it when done
        viewModel.downloadContentUseCase.observeTasks().consumeEach { state: DownloadTaskDto ->
            viewModel.downloadStates.value?.entries?.forEach {
                // A task is matched by comparing its name with each key's downloadId; every
                // matching key is updated, and a task with no match changes nothing.
                if (it.key.downloadId == state.name) {
                    viewModel.downloadStates.value?.put(it.key, state.state)
                    // put only edits the map in place, so the same map is set back on value
                    // afterwards to publish the change.
                    viewModel.downloadStates.value = viewModel.downloadStates.value
                    viewModel.updateDownloadingState(it.key.downloadId, state.state)
                }
            }
        }
    }
}
