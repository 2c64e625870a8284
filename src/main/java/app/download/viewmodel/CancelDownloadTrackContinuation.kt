/*
 * Cancels a track's download from a suspend block whose scope argument is ignored: the viewModel's
 * downloadContentUseCase removes the item, then removeAndUpdate and updateTrackState run on the
 * viewModel, in that order.
 */
package app.download.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.media.library.model.LibraryItem
import com.sydarix.qub.common.media.dto.AudioTrackDto

internal class CancelDownloadTrackContinuation(
    private val viewModel: DownloadViewModel,
    private val track: LibraryItem,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        viewModel.downloadContentUseCase.remove(track)

        viewModel.removeAndUpdate(track)

        // The cast throws ClassCastException when the LibraryItem is not an AudioTrackDto, and by
        // then both removal calls above have already run.
        viewModel.updateTrackState(track as AudioTrackDto)
    }
}
