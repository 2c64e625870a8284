/*
 * Drops a downloaded track from a suspend block by calling the viewModel's removeAndUpdate and
 * then updateTrackState, without asking the download use case to remove anything.
 */
package app.download.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.sydarix.qub.common.media.dto.AudioTrackDto

internal class RemoveDownloadedTrackContinuation(
    private val viewModel: DownloadViewModel,
    private val track: AudioTrackDto,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        viewModel.removeAndUpdate(track)

        viewModel.updateTrackState(track)
    }
}
