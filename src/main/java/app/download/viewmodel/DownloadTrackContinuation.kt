/*
 * Queues a single track for download from a suspend block: a track already in the library is
 * enqueued straight on the use case, and any other track is first added through the viewModel.
 */
package app.download.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.sydarix.qub.common.media.dto.AudioTrackDto

internal class DownloadTrackContinuation(
    private val viewModel: DownloadViewModel,
    private val track: AudioTrackDto,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        if (viewModel.isInLibrary(track)) {
            viewModel.downloadContentUseCase.enqueue(track)
        } else {
            viewModel.addTrackToLibraryThenDownloadIt(track)
        }
    }
}
